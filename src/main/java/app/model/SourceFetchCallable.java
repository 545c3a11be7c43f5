/*
 * Deferred supplier returning ZodiacViewModel.access$14700's result for the captured MatchFilter2,
 * computed on each call.
 */
package app.model;

import rx.functions.Func0;

final class SourceFetchCallable implements Func0 {
    private final MatchFilter2 filter;

    public SourceFetchCallable(MatchFilter2 matchFilter2) {
        this.filter = matchFilter2;
    }

    @Override
    public final Object call() {
        return ZodiacViewModel.access$14700(this.filter);
    }
}
