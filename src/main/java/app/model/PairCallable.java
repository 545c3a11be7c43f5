/*
 * Deferred supplier: each call computes ZodiacViewModel.access$12900 for the captured view model
 * and MatchFilter2. The work runs at call time, not at construction.
 */
package app.model;

import rx.functions.Func0;

final class PairCallable implements Func0 {
    private final ZodiacViewModel viewModel;
    private final MatchFilter2 filter;

    public PairCallable(ZodiacViewModel zodiacViewModel, MatchFilter2 matchFilter2) {
        this.viewModel = zodiacViewModel;
        this.filter = matchFilter2;
    }

    @Override
    public final Object call() {
        return ZodiacViewModel.access$12900(this.viewModel, this.filter);
    }
}
