/*
 * Click handler that closes the profile card popup's dialog. It does nothing when the dialog is
 * null or already hidden.
 */
package app.model;

import android.view.View;

final class PopupDismissClick implements View.OnClickListener {
    private final ProfileCardPopup popup;

    public PopupDismissClick(ProfileCardPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        ProfileCardPopup popup = this.popup;
        if (popup.dialog != null && popup.dialog.isShowing()) {
            popup.dialog.dismiss();
        }
    }
}
