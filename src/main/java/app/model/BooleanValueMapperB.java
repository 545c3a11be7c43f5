/*
 * Stateless Func1 singleton that casts its input to Boolean and returns what
 * MatchListView.access$22600 yields for it.
 */
package app.model;

import rx.functions.Func1;

final class BooleanValueMapperB implements Func1 {
    public static final BooleanValueMapperB INSTANCE = new BooleanValueMapperB();

    public BooleanValueMapperB() {
    }

    @Override public final Object call(Object enabled) {
        return MatchListView.access$22600((Boolean) enabled);
    }
}
