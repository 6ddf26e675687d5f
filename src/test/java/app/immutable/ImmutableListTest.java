/*
 * Pins RegularImmutableList, SingletonImmutableList and their sublist views to java.util.List
 * behaviour. It also checks where they deliberately differ: subList returns shared instances, null
 * is never found, and every mutation path is refused. list() builds each multi-element list from
 * literal strings, so every test starts from fresh contents.
 */
package app.immutable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Spliterator;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.junit.Test;

public class ImmutableListTest {
    private static ImmutableList<String> list(String... items) {
        return new RegularImmutableList<>(items);
    }

    @Test
    public void readsAndCutsAList() {
        ImmutableList<String> list = list("a", "b", "c", "d", "e");
        assertEquals(5, list.size());
        assertEquals("c", list.get(2));
        assertEquals("[a, b, c, d, e]", list.toString());
        assertEquals(Arrays.asList("b", "c", "d"), list.subList(1, 4));
        assertTrue(list.contains("e"));
    }

    @Test
    public void subListRules() {
        ImmutableList<String> list = list("a", "b", "c", "d", "e");
        // The full range returns the same object and an empty range returns the shared EMPTY.
        // Callers cannot rely on subList giving a new instance.
        assertSame(list, list.subList(0, 5));
        assertSame(RegularImmutableList.EMPTY, list.subList(2, 2));
        ImmutableList<String> one = list.subList(3, 4);
        // A one-element range becomes a SingletonImmutableList rather than a view over the backing
        // array.
        assertTrue(one instanceof SingletonImmutableList);
        assertEquals(Arrays.asList("d"), one);
        ImmutableList<String> nested = list.subList(1, 5).subList(1, 3);
        // Views flatten rather than nest. subList(1, 5) starts at offset 1, and its subList(1, 3)
        // adds 1 more, giving offset 2 into the backing list. That is why nested.get(1) reads
        // backing index 3, "d".
        assertEquals(2, ((ImmutableList.SubList) nested).offset);
        assertEquals(Arrays.asList("c", "d"), nested);
        assertEquals("d", nested.get(1));
        assertSame(RegularImmutableList.EMPTY, one.subList(1, 1));
        assertSame(one, one.subList(0, 1));
    }

    @Test
    public void equalsAndHashCodeMatchJavaLists() {
        List<String> array = new ArrayList<>(Arrays.asList("a", "b", "c"));
        ImmutableList<String> list = list("a", "b", "c");
        assertEquals(list, array);
        assertEquals(list, new LinkedList<>(array));
        // hashCode must follow the same List formula ArrayList uses, so mixed lists behave in hash
        // sets and maps.
        assertEquals(array.hashCode(), list.hashCode());
        assertNotEquals(list, new LinkedList<>(Arrays.asList("a", "b", "x")));
        // A list holding only the common prefix is unequal, so sizes must match as well as
        // elements.
        assertNotEquals(list, Arrays.asList("a", "b"));
    }

    @Test
    public void indexSearchNeverFindsNull() {
        // The list can store a null, yet indexOf, lastIndexOf and contains all report it absent,
        // unlike ArrayList.
        ImmutableList<String> list = list("a", "b", "a", null);
        assertEquals(0, list.indexOf("a"));
        assertEquals(2, list.lastIndexOf("a"));
        assertEquals(-1, list.indexOf(null));
        assertEquals(-1, list.lastIndexOf(null));
        assertFalse(list.contains(null));
    }

    @Test
    public void singletonText() {
        assertEquals("[ab]", new SingletonImmutableList<>("ab").toString());
        assertThrows(NullPointerException.class, () -> new SingletonImmutableList<>(null));
    }

    @Test
    public void spliteratorAndForEach() {
        ImmutableList<String> sub = list("x", "a", "b", "c", "d").subList(1, 5);
        Spliterator<String> split = sub.spliterator();
        assertTrue(split.hasCharacteristics(Spliterator.SIZED | Spliterator.ORDERED | Spliterator.IMMUTABLE));
        // The spliterator does not report SORTED, so under the Spliterator contract getComparator
        // throws IllegalStateException.
        assertThrows(IllegalStateException.class, split::getComparator);
        // trySplit hands back the front half: the four-element view gives a prefix of 2 (a, b) and
        // keeps c and d in split.
        Spliterator<String> prefix = split.trySplit();
        assertEquals(2, prefix.estimateSize());
        assertTrue(prefix.tryAdvance(s -> assertEquals("a", s)));
        List<String> rest = new ArrayList<>();
        prefix.forEachRemaining(rest::add);
        // After tryAdvance took "a", the prefix yields "b" and split yields "c" and "d". The
        // halves cover the view once with no overlap.
        split.forEachRemaining(rest::add);
        assertEquals(Arrays.asList("b", "c", "d"), rest);
        assertEquals(Arrays.asList("a", "b"), StreamSupport.stream(list("a", "b").spliterator(), false).collect(Collectors.toList()));
        List<String> seen = new ArrayList<>();
        sub.forEach(seen::add);
        assertEquals(sub, seen);
        // forEach checks its action for null even when there are no elements to visit.
        assertThrows(NullPointerException.class, () -> RegularImmutableList.EMPTY.forEach(null));
    }

    @Test
    public void copyIntoArray() {
        Object[] target = new Object[4];
        // Copying starts at index 0 and returns the count written. Slots past it keep their old
        // contents, here the null at index 3.
        assertEquals(3, list("a", "b", "c").copyIntoArray(target));
        assertArrayEquals(new Object[] {"a", "b", "c", null}, target);
        // A view copies only its own range: p and q overwrite slots 0 and 1, while c from the
        // first copy stays in slot 2.
        assertEquals(2, list("x", "y", "p", "q").subList(2, 4).copyIntoArray(target));
        assertArrayEquals(new Object[] {"p", "q", "c", null}, target);
    }

    @Test
    public void everyMutatorIsRefused() {
        ImmutableList<String> list = list("a", "b", "c");
        // Every mutator must throw, including those on iterators, even a call that would change
        // nothing, such as removeAll of itself or replaceAll with the identity.
        for (Runnable change : Arrays.<Runnable>asList(() -> list.add("x"), () -> list.add(0, "x"),
                () -> list.addAll(Arrays.asList("x")), () -> list.addAll(0, Arrays.asList("x")),
                () -> list.remove("a"), () -> list.remove(0), () -> list.removeAll(list),
                () -> list.retainAll(list), () -> list.removeIf(s -> true), list::clear,
                () -> list.set(0, "x"), () -> list.replaceAll(s -> s), () -> list.sort(null),
                () -> list.iterator().remove(), () -> list.listIterator().set("x"),
                () -> list.listIterator().add("x"), () -> new SingletonImmutableList<>("a").iterator().remove())) {
            assertThrows(UnsupportedOperationException.class, change::run);
        }
        // None of the refused calls may alter the contents before throwing.
        assertEquals(list("a", "b", "c"), list);
    }

    @Test
    public void badIndexesAreRefusedWithAMessage() {
        ImmutableList<String> list = list("a", "b", "c");
        ImmutableList<String> sub = list("x", "a", "b", "c").subList(1, 4);
        ImmutableList<String> one = new SingletonImmutableList<>("a");
        // Bounds are checked against the view's own size, not the backing array: sub.get(3) fails
        // though the backing list has an index 3.
        for (Runnable bad : Arrays.<Runnable>asList(() -> list.get(3), () -> sub.get(3),
                () -> one.get(1), () -> list.subList(2, 4), () -> sub.subList(0, 4),
                () -> one.subList(0, 2), () -> list.listIterator(4), () -> sub.listIterator(-1))) {
            IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, bad::run);
            // A bare exception with no text fails here, so every bounds check must build a
            // message.
            assertTrue(e.getMessage(), e.getMessage().length() > 0);
        }
    }

    @Test
    public void iteratesBothWays() {
        // listIterator(1) on the view starts just before "b". Indices are relative to the view, so
        // after three steps back previousIndex is -1.
        ListIterator<String> it = list("x", "a", "b", "c").subList(1, 4).listIterator(1);
        assertEquals("b", it.next());
        assertEquals("c", it.next());
        assertFalse(it.hasNext());
        assertEquals("c", it.previous());
        assertEquals("b", it.previous());
        assertEquals("a", it.previous());
        assertEquals(-1, it.previousIndex());
        assertThrows(NoSuchElementException.class, it::previous);
        Iterator<String> one = new SingletonImmutableList<>("a").iterator();
        assertEquals("a", one.next());
        assertFalse(one.hasNext());
        assertThrows(NoSuchElementException.class, one::next);
        assertFalse(RegularImmutableList.EMPTY.iterator().hasNext());
        // An empty list's listIterator(0) returns one shared iterator rather than allocating.
        assertSame(RegularImmutableListIterator.EMPTY, RegularImmutableList.EMPTY.listIterator(0));
    }
}
