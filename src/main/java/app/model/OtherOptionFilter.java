package app.model;

/**
 * Keeps the options other than the clicked one; see PopupDialogs.isOtherOption.
 */
final class OtherOptionFilter implements Func1<OptionView, Boolean> {
    private final OptionView option;

    public OtherOptionFilter(final OptionView option) {
        this.option = option;
    }

    @Override
    public final Boolean call(final OptionView selected) {
        return PopupDialogs.isOtherOption(selected, this.option);
    }
}
