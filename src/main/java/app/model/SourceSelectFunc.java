/*
 * Maps each incoming value, cast to SyncBundle, through ZodiacViewModel.access$15100 for the view
 * model captured at construction.
 */
package app.model;

final class SourceSelectFunc implements Func1 {
    private final ZodiacViewModel viewModel;

    public SourceSelectFunc(ZodiacViewModel zodiacViewModel) {
        this.viewModel = zodiacViewModel;
    }

    @Override
    public final Object call(Object obj) {
        return ZodiacViewModel.access$15100(this.viewModel, (SyncBundle) obj);
    }
}
