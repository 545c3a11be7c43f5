/*
 * Combines two values by returning the first one, cast to Boolean, and discarding the second.
 */
package app.model;

final class BooleanPairFunc implements Func2 {
    public static final BooleanPairFunc INSTANCE = new BooleanPairFunc();

    public final Object call(Object first, Object second) {
        return ((Boolean) first);
    }
}
