package app.model;

import rx.functions.Func1;

final class SummaryFunc implements Func1 {
    public static final SummaryFunc INSTANCE = new SummaryFunc();

    public SummaryFunc() {
    }

    @Override public final Object call(Object entry) {
        // Each list entry is reduced to its summary, so only summary changes reach the list.
        return MatchListView.summaryOf((ListEntry) entry);
    }
}
