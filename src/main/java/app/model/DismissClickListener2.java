/*
 * Cancel path of the custom-amount dialog: it hides the keyboard for the amount field, then closes
 * the dialog without changing the current selection or prices.
 */
package app.model;

import android.view.View;

final class DismissClickListener2 implements View.OnClickListener {
    private final GiftPanel panel;

    @Override
    public final void onClick(View view) {
        GiftPanel panel = this.panel;
        panel.fragment.getHostActivity().hideKeyboard(panel.amountInput);
        panel.dialog.dismiss();
    }

    public DismissClickListener2(GiftPanel panel) {
        this.panel = panel;
    }
}
