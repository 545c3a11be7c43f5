/*
 * Click listener that binds an Act and a PaddedTextField. Each click forwards both, with the
 * clicked view, to PopupDialogs.lambda$makeViewTags$4, so one instance serves repeated clicks.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class ActEntryClickHandler implements View.OnClickListener {
    private final Act act;

    private final PaddedTextField textField;

    public ActEntryClickHandler(final Act act, final PaddedTextField textField) {
        this.act = act;
        this.textField = textField;
    }

    @Override
    public final void onClick(final View v) {
        PopupDialogs.lambda$makeViewTags$4(this.act, this.textField, v);
    }
}
