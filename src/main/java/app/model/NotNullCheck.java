package app.model;

import rx.functions.Func1;

final class NotNullCheck implements Func1 {
    public static final NotNullCheck INSTANCE = new NotNullCheck();

    public NotNullCheck() {
    }

    @Override public final Object call(Object record) {
        // True for a found list record; ids without one are filtered out.
        return MatchListView.isPresent((ListRecord) record);
    }
}
