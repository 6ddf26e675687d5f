/*
 * Read-only base collection: every AbstractCollection mutator is overridden as final and throws
 * UnsupportedOperationException, so no subclass can switch one back on, while reading relies on
 * AbstractCollection plus the subclass's iterator and size. Subclasses supply copyIntoArray and
 * may expose a backing array through internalArray, internalLength and internalOffset.
 */
package app.immutable;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.function.Predicate;

/**
 * Base for read-only collections. Every mutator throws UnsupportedOperationException.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> {
    /** Copies the elements into target from index 0 and returns the index after the last. */
    public abstract int copyIntoArray(Object[] target);

    /** The backing array, or null when there is none. */
    public Object[] internalArray() {
        return null;
    }

    /**
     * Throws unless a subclass overrides it, as does internalOffset; the base class exposes no
     * array, which is why internalArray gives null here.
     */
    public int internalLength() {
        throw new UnsupportedOperationException();
    }

    public int internalOffset() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeIf(Predicate<? super E> filter) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
