package app.model;

/**
 * Finds the selected option; see PopupDialogs.isOptionSelected.
 */
final class SelectedOptionFilter implements Func1<EmoticonTextView, Boolean> {
    public static final SelectedOptionFilter INSTANCE = new SelectedOptionFilter();

    private SelectedOptionFilter() {}

    @Override
    public final Boolean call(final EmoticonTextView option) {
        return PopupDialogs.isOptionSelected(option);
    }
}
