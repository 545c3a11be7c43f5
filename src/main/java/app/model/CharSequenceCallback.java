/*
 * Action1 that casts its argument to CharSequence and forwards it, after the stored button and
 * edit text, to PopupDialogs.lambda$null$7.
 */
package app.model;

final class CharSequenceCallback implements Action1 {
    private final SecondaryShadowButton button;

    private final FloatingLabelEditText secondEditText;

    public CharSequenceCallback(final SecondaryShadowButton button, final FloatingLabelEditText secondEditText) {
        this.button = button;
        this.secondEditText = secondEditText;
    }

    @Override
    public final void call(final Object obj) {
        // String and any other CharSequence pass this cast, while other types throw
        // ClassCastException.
        final CharSequence m = (CharSequence) obj;
        PopupDialogs.lambda$null$7(this.button, this.secondEditText, m);
    }
}
