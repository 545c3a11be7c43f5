/*
 * Func2 that tests whether the first String equals the second; the second argument is not cast, so
 * a null or non-String there gives false.
 */
package app.model;

final class StringEqualsOp implements Func2 {
    public static final StringEqualsOp INSTANCE = new StringEqualsOp();

    public StringEqualsOp() {
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return Boolean.valueOf(((String) obj).equals(obj2));
    }
}
