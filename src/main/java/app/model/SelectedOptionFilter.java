package app.model;

/**
 * Finds the selected option; see PopupDialogs.isOptionSelected.
 */
final class SelectedOptionFilter implements Func1<OptionView, Boolean> {
    public static final SelectedOptionFilter INSTANCE = new SelectedOptionFilter();

    private SelectedOptionFilter() {}

    @Override
    public final Boolean call(final OptionView option) {
        return PopupDialogs.isOptionSelected(option);
    }
}
