/*
 * Maps each incoming value, cast to SyncBundle, through ZodiacViewModel.access$17100 for the view
 * model captured at construction.
 */
package app.model;

final class SourceWrapFunc implements Func1 {
    private final ZodiacViewModel viewModel;

    public SourceWrapFunc(ZodiacViewModel zodiacViewModel) {
        this.viewModel = zodiacViewModel;
    }

    @Override
    public final Object call(Object obj) {
        return ZodiacViewModel.access$17100(this.viewModel, (SyncBundle) obj);
    }
}
