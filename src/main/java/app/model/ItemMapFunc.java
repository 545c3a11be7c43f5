/*
 * Maps each incoming SyncBundle through ZodiacViewModel.access$19700 for the view model captured
 * at construction.
 */
package app.model;

final class ItemMapFunc implements Func1 {
    private final ZodiacViewModel viewModel;

    public ItemMapFunc(ZodiacViewModel zodiacViewModel) {
        this.viewModel = zodiacViewModel;
    }

    @Override
    public final Object call(Object obj) {
        return ZodiacViewModel.access$19700(this.viewModel, (SyncBundle) obj);
    }
}
