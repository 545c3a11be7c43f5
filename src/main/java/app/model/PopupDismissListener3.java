/*
 * Click listener that reads the owner's dialog field when the click happens, not at construction,
 * and dismisses that dialog only if it is currently showing.
 */
package app.model;

import android.view.View;

final class PopupDismissListener3 implements View.OnClickListener {
    private final WebPanelHolder owner;

    @Override
    public final void onClick(View view) {
        GiftDialog dialog = this.owner.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    public PopupDismissListener3(WebPanelHolder owner) {
        this.owner = owner;
    }
}
