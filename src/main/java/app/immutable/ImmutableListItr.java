/*
 * Indexed list iterator that fetches each element by calling the wrapped list's get with the
 * index; size and starting position are handed to IndexedListIterator.
 */
package app.immutable;

/**
 * List iterator that reads each element through list.get(i).
 */
public final class ImmutableListItr<E> extends IndexedListIterator<E> {
    public final ImmutableList<E> list;

    public ImmutableListItr(ImmutableList<E> list, int size, int position) {
        super(size, position);
        this.list = list;
    }

    @Override
    public final E get(int i) {
        return this.list.get(i);
    }
}
