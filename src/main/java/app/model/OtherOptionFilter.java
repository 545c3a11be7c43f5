package app.model;

/**
 * Keeps the options other than the clicked one; see PopupDialogs.isOtherOption.
 */
final class OtherOptionFilter implements Func1<EmoticonTextView, Boolean> {
    private final EmoticonTextView option;

    public OtherOptionFilter(final EmoticonTextView option) {
        this.option = option;
    }

    @Override
    public final Boolean call(final EmoticonTextView selected) {
        return PopupDialogs.isOtherOption(selected, this.option);
    }
}
