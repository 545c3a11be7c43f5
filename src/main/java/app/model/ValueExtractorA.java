/*
 * Stateless Func1 singleton that casts each value to ResultHolder and returns the result of its
 * hasError.
 */
package app.model;

import rx.functions.Func1;

final class ValueExtractorA implements Func1 {
    public static final ValueExtractorA INSTANCE = new ValueExtractorA();

    public ValueExtractorA() {
    }

    @Override public final Object call(Object result) {
        return ((ResultHolder)result).hasError();
    }
}
