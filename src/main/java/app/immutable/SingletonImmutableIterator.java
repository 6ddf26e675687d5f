/*
 * Iterator over exactly one element, which may be null: the first next sets done, after which
 * hasNext is false and next throws.
 */
package app.immutable;

import java.util.NoSuchElementException;

/**
 * Iterator that returns one element, then throws NoSuchElementException.
 */
public final class SingletonImmutableIterator<E> extends ImmutableIterator<E> {
    public final E element;
    public boolean done;

    public SingletonImmutableIterator(E e) {
        this.element = e;
    }

    @Override
    public final boolean hasNext() {
        return !this.done;
    }

    @Override
    public final E next() {
        if (this.done) {
            throw new NoSuchElementException();
        }
        this.done = true;
        return this.element;
    }
}
