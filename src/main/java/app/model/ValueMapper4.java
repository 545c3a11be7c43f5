package app.model;

/**
 * Stateless mapper that returns the string PopupDialogs.textOf produces for each EmoticonTextView.
 */
final class ValueMapper4 implements Func1<EmoticonTextView, String> {
    public static final ValueMapper4 INSTANCE = new ValueMapper4();

    public ValueMapper4() {}

    @Override
    public final String call(final EmoticonTextView emoticonTextView) {
        return PopupDialogs.textOf(emoticonTextView);
    }
}
