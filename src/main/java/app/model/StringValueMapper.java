/*
 * Stateless Func1 singleton that casts each value to String and returns MatchListView.access$20300
 * of it.
 */
package app.model;

import rx.functions.Func1;

final class StringValueMapper implements Func1 {
    public static final StringValueMapper INSTANCE = new StringValueMapper();

    public StringValueMapper() {
    }

    @Override public final Object call(Object string) {
        return MatchListView.access$20300((String) string);
    }
}
