/*
 * Immutable list that holds exactly one non-null element and answers size, get, slicing, iteration
 * and toString without any backing array.
 */
package app.immutable;

import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Spliterator;

public final class SingletonImmutableList<E> extends ImmutableList<E> {
    public final transient E element;

    public SingletonImmutableList(E e) {
        // Null is rejected when the list is built, which matches the NONNULL flag on its
        // spliterator.
        Objects.requireNonNull(e);
        this.element = e;
    }

    @Override
    public final E get(int i) {
        // Only index 0 is valid; any other index throws.
        Objects.checkIndex(i, 1);
        return this.element;
    }

    @Override
    public final ImmutableList<E> subList(int fromIndex, int toIndex) {
        Objects.checkFromToIndex(fromIndex, toIndex, 1);
        // Bounds must lie within 0 to 1. An empty range gives the shared empty list, and the only
        // other legal range, (0,1), returns this list.
        return fromIndex == toIndex ? RegularImmutableList.EMPTY : this;
    }

    @Override
    public final ImmutableIterator<E> immutableIterator() {
        return (ImmutableIterator<E>) new SingletonImmutableIterator(this.element);
    }

    @Override
    public final Iterator<E> iterator() {
        return immutableIterator();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Spliterator<E> spliterator() {
        return Collections.singleton(this.element).spliterator();
    }

    @Override
    public final String toString() {
        String text = this.element.toString();
        // The builder's capacity is the text length plus two for the brackets: element text "ab"
        // gives "[ab]" in 4 characters.
        StringBuilder stringBuilder = new StringBuilder(text.length() + 2);
        stringBuilder.append('[');
        stringBuilder.append(text);
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
