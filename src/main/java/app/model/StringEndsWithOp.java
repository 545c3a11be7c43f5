/*
 * Func2 that returns a Boolean telling whether the first String ends with the second; for example,
 * ("a.txt", ".txt") yields true.
 */
package app.model;

final class StringEndsWithOp implements Func2 {
    public static final StringEndsWithOp INSTANCE = new StringEndsWithOp();

    public StringEndsWithOp() {
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return Boolean.valueOf(((String) obj).endsWith((String) obj2));
    }
}
