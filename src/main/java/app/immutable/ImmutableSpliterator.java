/*
 * Spliterator that walks an int index spliterator and maps each index to an element through
 * function only at the moment it is consumed, so no element is built ahead of traversal.
 * Traversal, size estimates and splitting all go to the index spliterator, and a split gets the
 * same function, flags and comparator over the indexes it took.
 */
package app.immutable;

import java.util.Comparator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

/**
 * Spliterator over indexes that hands out function.apply(index) for each. Splits split the
 * indexes.
 */
public final class ImmutableSpliterator<T> implements Spliterator<T> {
    public final Spliterator.OfInt indexes;
    public final IntFunction<T> function;
    public final int characteristics;
    public final Comparator<? super T> comparator;

    public ImmutableSpliterator(Spliterator.OfInt indexes, IntFunction<T> function, int characteristics, Comparator<? super T> comparator) {
        this.indexes = indexes;
        this.function = function;
        this.characteristics = characteristics;
        this.comparator = comparator;
    }

    @Override
    public final boolean tryAdvance(Consumer<? super T> action) {
        // The cast chooses the IntConsumer overload; without it the lambda would match both
        // tryAdvance overloads of Spliterator.OfInt.
        return this.indexes.tryAdvance((IntConsumer) i -> action.accept(this.function.apply(i)));
    }

    @Override
    public final void forEachRemaining(Consumer<? super T> action) {
        this.indexes.forEachRemaining((IntConsumer) i -> action.accept(this.function.apply(i)));
    }

    @Override
    public final Spliterator<T> trySplit() {
        Spliterator.OfInt split = this.indexes.trySplit();
        // A null from the indexes means they would not split, and by the Spliterator contract null
        // tells the caller to stop splitting this part.
        return split == null ? null : new ImmutableSpliterator<>(split, this.function, this.characteristics, this.comparator);
    }

    @Override
    public final long estimateSize() {
        return this.indexes.estimateSize();
    }

    @Override
    public final int characteristics() {
        // The index range is sized, and so is every split of it.
        return this.characteristics | (this.indexes.characteristics() & (SIZED | SUBSIZED));
    }

    @Override
    public final Comparator<? super T> getComparator() {
        // By the Spliterator contract, getComparator throws IllegalStateException unless SORTED is
        // reported; when it is, a null comparator means natural order.
        if (hasCharacteristics(SORTED)) {
            return this.comparator;
        }
        throw new IllegalStateException();
    }
}
