/*
 * Stateless Func1 singleton that casts each value to OptionalValue and returns the result of its
 * orNull.
 */
package app.model;

import rx.functions.Func1;

final class ValueExtractor3 implements Func1 {
    public static final ValueExtractor3 INSTANCE = new ValueExtractor3();

    public ValueExtractor3() {
    }

    @Override public final Object call(Object optional) {
        return ((OptionalValue)optional).orNull();
    }
}
