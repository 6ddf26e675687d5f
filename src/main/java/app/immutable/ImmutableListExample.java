/*
 * Demo: builds a four-element list, prints it and its sub-list of indexes 1 and 2 ("b" and "c"),
 * then catches the UnsupportedOperationException from add and prints a notice.
 */
package app.immutable;

import java.util.List;

/**
 * Prints a list, a sub-list and a refused change.
 */
public final class ImmutableListExample {
    public static void main(String[] args) {
        List<String> list = new RegularImmutableList<>(new Object[] {"a", "b", "c", "d"});
        System.out.println(list);
        System.out.println(list.subList(1, 3));
        try {
            list.add("e");
        } catch (UnsupportedOperationException e) {
            System.out.println("add refused");
        }
    }
}
