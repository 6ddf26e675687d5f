/*
 * Read-only, random-access list whose read operations are all built on size() and get(int), which
 * subclasses supply. Slicing with subList picks the lightest form for the range: the list itself,
 * the shared empty list, a one-element list, or a SubList view that maps indexes onto this list by
 * an offset. Equality, hashing, searching and forEach all walk indexes through get, and every List
 * mutator throws UnsupportedOperationException.
 */
package app.immutable;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.UnaryOperator;
import java.util.stream.IntStream;

public abstract class ImmutableList<E> extends ImmutableCollection<E> implements List<E>, RandomAccess {
    public static final int START_INDEX = 0;

    /**
     * View over a contiguous run of the enclosing list. It stores only an offset and a length and
     * reads through ImmutableList.this.get. Offset 2 with length 3 covers parent indexes 2 to 4.
     */
    public final class SubList extends ImmutableList<E> {
        public final transient int offset;
        public final transient int length;

        public SubList(int offset, int length) {
            this.offset = offset;
            this.length = length;
        }

        @Override
        public final E get(int i) {
            // The index is checked against the view's own length, not the parent's, so get(3) on a
            // length-3 view fails even when the parent has more elements.
            Objects.checkIndex(i, this.length);
            i += this.offset;
            return ImmutableList.this.get(i);
        }

        @Override
        public final ImmutableList<E> subList(int fromIndex, int toIndex) {
            Objects.checkFromToIndex(fromIndex, toIndex, this.length);
            int offset = this.offset;
            // Slices of a view are taken straight from the parent with shifted bounds, so views
            // never stack. subList(0,2) on a view at offset 2 becomes parent.subList(2,4).
            return ImmutableList.this.subList(fromIndex + offset, toIndex + offset);
        }

        @Override
        public final ListIterator<E> listIterator() {
            return listIterator(0);
        }

        @Override
        public final Iterator<E> iterator() {
            return listIterator(0);
        }

        @Override
        public final int size() {
            return this.length;
        }
    }

    /**
     * Writes the elements into target from index 0 and returns how many were written. target needs
     * at least size() slots, or an ArrayIndexOutOfBoundsException is thrown.
     */
    @Override
    public int copyIntoArray(Object[] target) {
        int size = size();
        for (int i = 0; i < size; i++) {
            target[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List<?> list = (List<?>) obj;
            int size = size();
            // Any List may compare equal. Sizes are compared first, so lists of different lengths
            // return false without reading any elements.
            if (size == list.size()) {
                // Random-access lists are compared index by index; other lists are walked with
                // paired iterators.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        Object element = get(i);
                        Object other = list.get(i);
                        // Two elements match when they are the same reference or equal by equals.
                        // A null element matches only a null.
                        if (element != other && (element == null || !element.equals(other))) {
                            return false;
                        }
                    }
                    return true;
                }
                Iterator<E> it = iterator();
                Iterator<?> otherIt = list.iterator();
                while (it.hasNext()) {
                    if (!otherIt.hasNext()) {
                        return false;
                    }
                    Object element = it.next();
                    Object other = otherIt.next();
                    if (element != other && (element == null || !element.equals(other))) {
                        return false;
                    }
                }
                // Both iterators must run out together for the lists to be equal.
                return !otherIt.hasNext();
            }
        }
        return false;
    }

    @Override
    public final void forEach(Consumer<? super E> consumer) {
        Objects.requireNonNull(consumer);
        int size = size();
        for (int i = 0; i < size; i++) {
            consumer.accept(get(i));
        }
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hashCode = 1;
        for (int index = 0; index < size; index++) {
            // Uses the usual List hash: start at 1, then for each element multiply by 31 and add
            // its hash, wrapping on overflow. The double bitwise NOT leaves the value unchanged.
            // For element hashes 2 and 3: 31*1+2 = 33, then 33*31+3 = 1026.
            hashCode = ~~(get(index).hashCode() + hashCode * 31);
        }
        return hashCode;
    }

    @Override
    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        Objects.checkFromToIndex(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // The form depends on the length. On a 5-element list, subList(0,5) returns this list,
        // equal bounds give the shared empty list, a one-element range gives a
        // SingletonImmutableList, and subList(1,4) gives a SubList with offset 1 and length 3.
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        if (length == 1) {
            return new SingletonImmutableList<>(get(fromIndex));
        }
        return new SubList(fromIndex, length);
    }

    @Override
    public final int indexOf(Object obj) {
        // null is never reported as found, so contains(null) returns false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end, so the highest matching index is returned first.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public Spliterator<E> spliterator() {
        int size = size();
        // Splits over the index range 0 to size and turns each index into an element through get.
        IntFunction<E> function = this::get;
        return (Spliterator<E>) new ImmutableSpliterator(IntStream.range(0, size).spliterator(), function,
                Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE, null);
    }

    @Override
    public ListIterator<E> listIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final void add(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    public ImmutableIterator<E> immutableIterator() {
        return listIterator(0);
    }

    @Override
    public IndexedListIterator<E> listIterator(int i) {
        // Every list iterator, including those of SubList views, is built here from this list's
        // size and the given start index.
        return new ImmutableListItr(this, size(), i);
    }

    @Override
    public Iterator<E> iterator() {
        return immutableIterator();
    }

    @Override
    @Deprecated
    public final E remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void replaceAll(UnaryOperator<E> unaryOperator) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int i, E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void sort(Comparator<? super E> comparator) {
        throw new UnsupportedOperationException();
    }
}
