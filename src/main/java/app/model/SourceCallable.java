/*
 * Deferred supplier returning ZodiacViewModel.access$9000's result for the captured view model,
 * computed on each call.
 */
package app.model;

import rx.functions.Func0;

final class SourceCallable implements Func0 {
    private final ZodiacViewModel viewModel;

    public SourceCallable(ZodiacViewModel zodiacViewModel) {
        this.viewModel = zodiacViewModel;
    }

    @Override
    public final Object call() {
        return ZodiacViewModel.access$9000(this.viewModel);
    }
}
