/*
 * Action1 that casts its argument to String and forwards it, after the stored
 * FloatingLabelEditText, to PopupDialogs.lambda$makeModifyDialog$2.
 */
package app.model;

final class StringCallbackA implements Action1 {
    private final FloatingLabelEditText firstEditText;

    public StringCallbackA(final FloatingLabelEditText firstEditText) {
        this.firstEditText = firstEditText;
    }

    @Override
    public final void call(final Object obj) {
        final String s = (String) obj;
        PopupDialogs.lambda$makeModifyDialog$2(this.firstEditText, s);
    }
}
