/*
 * Click listener that captures two flags, a PaddedTextField, two FloatingLabelEditTexts, a
 * SecondaryShadowButton, an Act, a VoidCallback2 and a Dialog2. Each click forwards all nine, plus
 * the clicked view, to PopupDialogs.lambda$null$9. It holds the same button and second edit text
 * pair that ActionRunnable and CharSequenceCallback take.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class ViewClickDispatcher implements View.OnClickListener {
    private final boolean primaryFlag;

    private final boolean secondaryFlag;

    private final PaddedTextField textField;

    /**
     * firstEditText and secondEditText share a type and sit on either side of the button in both
     * the constructor and the forwarded call. Swapping them compiles but binds the wrong field.
     */
    private final FloatingLabelEditText firstEditText;

    private final SecondaryShadowButton button;

    private final FloatingLabelEditText secondEditText;

    private final Act act;

    private final VoidCallback2 callback;

    private final Dialog2 dialog;

    public ViewClickDispatcher(final boolean primaryFlag, final boolean secondaryFlag, final PaddedTextField textField, final FloatingLabelEditText firstEditText, final SecondaryShadowButton button, final FloatingLabelEditText secondEditText, final Act act, final VoidCallback2 callback, final Dialog2 dialog) {
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.textField = textField;
        this.firstEditText = firstEditText;
        this.button = button;
        this.secondEditText = secondEditText;
        this.act = act;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        // Ten arguments go out, with the clicked view last.
        PopupDialogs.lambda$null$9(this.primaryFlag, this.secondaryFlag, this.textField, this.firstEditText, this.button, this.secondEditText, this.act, this.callback, this.dialog, v);
    }
}
