/*
 * VoidCallback2 that holds a SecondaryShadowButton and a FloatingLabelEditText. Each call forwards
 * both, button first, to PopupDialogs.lambda$makeViewTags$5.
 */
package app.model;

final class ActionRunnable implements VoidCallback2 {
    private final SecondaryShadowButton button;

    private final FloatingLabelEditText secondEditText;

    public ActionRunnable(final SecondaryShadowButton button, final FloatingLabelEditText secondEditText) {
        this.button = button;
        this.secondEditText = secondEditText;
    }

    @Override
    public final void call() {
        PopupDialogs.lambda$makeViewTags$5(this.button, this.secondEditText);
    }
}
