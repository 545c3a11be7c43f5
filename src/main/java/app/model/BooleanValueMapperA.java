/*
 * Stateless Func1 singleton: each input is cast to Boolean and MatchListView.access$21500 of that
 * value is returned.
 */
package app.model;

import rx.functions.Func1;

final class BooleanValueMapperA implements Func1 {
    public static final BooleanValueMapperA INSTANCE = new BooleanValueMapperA();

    public BooleanValueMapperA() {
    }

    @Override public final Object call(Object enabled) {
        return MatchListView.access$21500((Boolean) enabled);
    }
}
