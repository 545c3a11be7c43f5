/*
 * Action that calls ZodiacViewModel.access$10500 with the captured view model each time it is
 * invoked.
 */
package app.model;

import rx.functions.Action0;

final class SourceCallAction implements Action0 {
    private final ZodiacViewModel viewModel;

    public SourceCallAction(ZodiacViewModel zodiacViewModel) {
        this.viewModel = zodiacViewModel;
    }

    @Override
    public final void call() {
        ZodiacViewModel.access$10500(this.viewModel);
    }
}
