package app.model;

import android.view.View;

/**
 * The No Thanks button of the match request popup.
 */
final class RequestPopupRejectListener implements View.OnClickListener {
    private final Dialog2 dialog;

    RequestPopupRejectListener(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        OnlineMatchHelper.onRequestPopupReject(this.dialog, view);
    }
}
