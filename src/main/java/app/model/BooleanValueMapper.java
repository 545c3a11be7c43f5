/*
 * Stateless Func1 singleton that casts its input to Boolean and returns the result of
 * MatchListView.access$22700 for it.
 */
package app.model;

import rx.functions.Func1;

final class BooleanValueMapper implements Func1 {
    public static final BooleanValueMapper INSTANCE = new BooleanValueMapper();

    public BooleanValueMapper() {
    }

    @Override public final Object call(Object enabled) {
        return MatchListView.access$22700((Boolean) enabled);
    }
}
