/*
 * Stateless Func1 singleton that casts each value to List and returns what
 * MatchListView.access$20000 gives for it.
 */
package app.model;

import java.util.List;
import rx.functions.Func1;

final class ListValueMapper implements Func1 {
    public static final ListValueMapper INSTANCE = new ListValueMapper();

    public ListValueMapper() {
    }

    @Override public final Object call(Object info) {
        return MatchListView.access$20000((List) info);
    }
}
