/*
 * Click listener that forwards its stored Dialog2 and the clicked view to
 * PopupDialogs.lambda$null$65 on each click.
 */
package app.model;

import android.view.View;

final class DismissClickHandler implements View.OnClickListener {
    private final Dialog2 dialog;

    public DismissClickHandler(final Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        PopupDialogs.lambda$null$65(this.dialog, v);
    }
}
