/*
 * Immutable list backed directly by an Object array with no offset, so size, get and the internal
 * accessors all read that one array. The constructor keeps the array reference it is given, so the
 * array must not change afterwards. One shared zero-length EMPTY instance stands for empty
 * results, and iterators come from RegularImmutableListIterator.
 */
package app.immutable;

import com.google.android.gms.common.internal.r0_2;

import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public final class RegularImmutableList<E> extends ImmutableList<E> {
    public static final RegularImmutableList EMPTY = new RegularImmutableList<>(new Object[0]);
    public final transient Object[] array;

    public RegularImmutableList(Object[] array) {
        this.array = array;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        Object[] elements = this.array;
        // The whole array is copied in one call. A target shorter than the array makes arraycopy
        // throw.
        System.arraycopy(elements, 0, target, 0, elements.length);
        return elements.length;
    }

    @Override
    public final IndexedListIterator<E> listIterator(int i) {
        Object[] elements = this.array;
        int length = elements.length;
        boolean validLength = true;
        if (length < 0) {
            validLength = false;
        }
        if (validLength) {
            Objects.checkFromToIndex(0, length, elements.length);
            // The start index may equal length, which gives an iterator already at the end. For an
            // empty array only index 0 passes, and the shared empty iterator is returned.
            if (i < 0 || i > length) {
                throw new IndexOutOfBoundsException(r0_2.a(i, length, "index"));
            } else if (length == 0) {
                return RegularImmutableListIterator.EMPTY;
            } else {
                return new RegularImmutableListIterator(elements, length, i);
            }
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalLength() {
        return this.array.length;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final E get(int i) {
        // There is no explicit bounds check; an out-of-range index fails with the array's
        // ArrayIndexOutOfBoundsException.
        return (E) this.array[i];
    }

    @Override
    public final int size() {
        return this.array.length;
    }

    @Override
    public final Spliterator<E> spliterator() {
        return Spliterators.spliterator(this.array, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }
}
