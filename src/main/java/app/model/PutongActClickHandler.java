/*
 * Click listener that holds a PutongAct rather than a plain Act, plus a Dialog2, and on each click
 * passes both and the clicked view to PopupDialogs.lambda$null$29.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;

final class PutongActClickHandler implements View.OnClickListener {
    private final PutongAct putongAct;

    private final Dialog2 dialog;

    public PutongActClickHandler(final PutongAct putongAct, final Dialog2 dialog) {
        this.putongAct = putongAct;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        PopupDialogs.lambda$null$29(this.putongAct, this.dialog, v);
    }
}
