/*
 * List iterator that reads elements straight from the array it was given, kept by reference rather
 * than copied; IndexedListIterator handles size and position.
 */
package app.immutable;

/**
 * List iterator over the first size elements of an array.
 */
public final class RegularImmutableListIterator<E> extends IndexedListIterator<E> {
    /** Shared iterator of every empty RegularImmutableList. */
    public static final RegularImmutableListIterator EMPTY = new RegularImmutableListIterator<>(new Object[0], 0, 0);
    public final Object[] array;

    public RegularImmutableListIterator(Object[] array, int size, int position) {
        super(size, position);
        this.array = array;
    }

    @Override
    public final E get(int i) {
        // Unchecked cast: the array is typed Object[], so an element of another type surfaces only
        // where the caller uses it.
        return (E) this.array[i];
    }
}
