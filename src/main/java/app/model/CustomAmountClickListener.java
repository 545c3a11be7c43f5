/*
 * Checks the amount typed into the custom-amount dialog and, if it is accepted, makes the custom
 * slot the only checked slot and prices it at ten coins per yuan.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

import java.util.Iterator;

final class CustomAmountClickListener implements View.OnClickListener {
    private final GiftPanel panel;

    CustomAmountClickListener(GiftPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        int amount = 0;
        GiftPanel panel = this.panel;
        try {
            // Text that cannot be parsed, including numbers too large for int, leaves amount at 0,
            // so the range check below rejects it.
            amount = Integer.parseInt(panel.amountInput.getText().toString());
        } catch (NumberFormatException e) {
            // not a number: falls through to the range error below
        }

        // The accepted range is 1 to 50000 inclusive; 0, negatives and 50001 upward show the range
        // toast and keep the dialog open.
        if (amount <= 0 || amount >= 50001) {
            ToastUtil.showToast("请输入1-50000之间任意数字");
            return;
        }

        Act act = panel.fragment.getHostActivity();
        act.hideKeyboard(panel.amountInput);
        panel.dialog.dismiss();
        panel.customSlot.setChecked(true);
        Iterator it = panel.giftSlots.iterator();
        while (it.hasNext()) {
            ((PriceOptionView) it.next()).setChecked(false);
        }
        panel.skuId = panel.customSlot.merchandise.defaultStockKeepUnit.id;
        // Example: entering 30 gives coinValue 300 and totalPrice 300, sets the slot price to 300
        // and sets the pay button to 确认支付 (30元).
        panel.coinValue = amount * 10;
        panel.customAmount = amount;
        panel.totalPrice = panel.coinValue;
        panel.customSlot.setPrice(panel.totalPrice);
        panel.payConfirmButton.setText(String.format("确认支付 (%s元)", String.valueOf(panel.customAmount)));
    }
}
