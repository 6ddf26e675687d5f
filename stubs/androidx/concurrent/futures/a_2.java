// Stand-in for an outside string helper: appends two strings and returns the text.
package androidx.concurrent.futures;

public class a_2 {
    public static String c(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
