/*
 * Click listener bound to a String, a ProductEntry, an Act and a Dialog2. Each click forwards
 * these, in that order and with the clicked view, to PopupDialogs.lambda$showSelectionDialog$48.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class ClickHandlerWithArgs implements View.OnClickListener {
    /**
     * Stored as given: a null string is not rejected here and reaches the target unchanged.
     */
    private final String stringHolder;

    private final ProductEntry productEntry;

    private final Act act;

    private final Dialog2 dialog;

    public ClickHandlerWithArgs(final String stringHolder, final ProductEntry productEntry, final Act act, final Dialog2 dialog) {
        this.stringHolder = stringHolder;
        this.productEntry = productEntry;
        this.act = act;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        PopupDialogs.lambda$showSelectionDialog$48(this.stringHolder, this.productEntry, this.act, this.dialog, v);
    }
}
