/*
 * Two-way list cursor whose position sits between elements and runs from 0 to size. Subclasses
 * supply get(int), and this class handles movement and bounds. next reads at the cursor and then
 * advances; previous steps back and then reads. set and add always throw
 * UnsupportedOperationException.
 */
package app.immutable;

import com.google.android.gms.common.internal.r0_2;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator<E> extends ImmutableIterator<E> implements ListIterator<E> {
    public final int size;
    public int position;

    public IndexedListIterator(int size, int position) {
        // A start position equal to size is allowed and gives a cursor already at the end.
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException(r0_2.a(position, size, "index"));
        }
        this.size = size;
        this.position = position;
    }

    public abstract E get(int i);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final E next() {
        if (hasNext()) {
            // With size 3 at position 1, next returns get(1) and leaves position at 2.
            int i = this.position;
            this.position = i + 1;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final E previous() {
        if (hasPrevious()) {
            // From position 3, previous moves to 2 and returns get(2), so a following next returns
            // that same element again.
            int i = this.position - 1;
            this.position = i;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Deprecated
    public final void unsupportedSet(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        // unsupportedSet always throws, so callers get UnsupportedOperationException.
        unsupportedSet(e);
        throw new NullPointerException();
    }

    @Deprecated
    public final void unsupportedAdd(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(E e) {
        unsupportedAdd(e);
        throw new NullPointerException();
    }
}
