package app.model;

import android.view.View;

/**
 * The No Thanks button of the match success popup.
 */
final class SuccessPopupCloseListener implements View.OnClickListener {
    private final Dialog2 dialog;

    SuccessPopupCloseListener(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        OnlineMatchHelper.onSuccessPopupClose(this.dialog, view);
    }
}
