/*
 * Null-safe equality: it is true for the same reference, including when both are null, and
 * otherwise it uses x.equals.
 */
package app.model;

public final class ObjectUtils {
    public static boolean equals(Object x, Object y) {
        return x == y || (x != null && x.equals(y));
    }
}
