package app.model;

/**
 * Action that forwards each Choice it receives, after a captured string array and
 * EmoticonTextView, to PopupDialogs.applyChoice.
 */
final class StringsEcmCaller implements Action1<Choice> {
    private final String[] strings;
    private final EmoticonTextView request;

    public StringsEcmCaller(final String[] strings, final EmoticonTextView request) {
        this.strings = strings;
        this.request = request;
    }

    @Override
    public final void call(final Choice choice) {
        PopupDialogs.applyChoice(this.strings, this.request, choice);
    }
}
