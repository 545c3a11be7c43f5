/*
 * Handles a tap on one of the five preset price slots by making that product the pending recharge
 * selection and clearing the other check marks.
 */
package app.model;

import java.util.Iterator;

final class GiftSelectListener implements Action3 {
    private final GiftPanel panel;

    GiftSelectListener(GiftPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void call4(Object entry, Object index, Object view) {
        GiftPanel panel = this.panel;
        ProductEntry productEntry = (ProductEntry) entry;
        PriceOptionView priceOptionView = (PriceOptionView) view;
        panel.skuId = productEntry.defaultStockKeepUnit.id;
        // coinValue 0 keeps RechargeClickListener from overriding the purchase quantity, and
        // totalPrice takes the product's quantity rather than a coin conversion.
        panel.coinValue = 0;
        panel.customAmount = (int) productEntry.defaultStockKeepUnit.prices.price;
        panel.totalPrice = productEntry.quantity;
        Iterator it = panel.giftSlots.iterator();
        while (it.hasNext()) {
            PriceOptionView slot = (PriceOptionView) it.next();
            // The tapped slot is skipped, so its own check state is left unchanged.
            if (slot != priceOptionView) {
                slot.setChecked(false);
            }
        }
        panel.customSlot.setChecked(false);
        panel.payConfirmButton.setText(String.format("确认支付 (%s元)", String.valueOf(panel.customAmount)));
    }
}
