/*
 * Opens the custom-amount dialog when the custom price slot is tapped; DialogShowListener then
 * clears its field.
 */
package app.model;

import android.view.View;

final class ShowDialogClickListener implements View.OnClickListener {
    private final GiftPanel panel;

    @Override
    public final void onClick(View view) {
        this.panel.dialog.show();
    }

    public ShowDialogClickListener(GiftPanel panel) {
        this.panel = panel;
    }
}
