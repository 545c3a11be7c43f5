/*
 * Maps each incoming value, cast to SyncBundle, through ZodiacViewModel.access$17700 for the
 * captured view model.
 */
package app.model;

final class ItemSelectFunc implements Func1 {
    private final ZodiacViewModel viewModel;

    public ItemSelectFunc(ZodiacViewModel zodiacViewModel) {
        this.viewModel = zodiacViewModel;
    }

    @Override
    public final Object call(Object obj) {
        return ZodiacViewModel.access$17700(this.viewModel, (SyncBundle) obj);
    }
}
