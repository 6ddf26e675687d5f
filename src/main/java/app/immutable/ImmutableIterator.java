/*
 * Base iterator whose remove is final and always throws, so subclasses supply only hasNext and
 * next.
 */
package app.immutable;

import java.util.Iterator;

/**
 * Iterator whose remove throws UnsupportedOperationException.
 */
public abstract class ImmutableIterator<E> implements Iterator<E> {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
