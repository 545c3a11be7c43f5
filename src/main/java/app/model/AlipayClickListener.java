/*
 * Handles a tap on the Alipay button of a PaymentDialog by choosing an order flow or a contract
 * flow, then logging the click. When an order exists it takes priority over the contract, and its
 * itemId is the one paid and tracked. The Alipay check guards only the order flow; the contract
 * flow starts without it. The click is tracked in every case, even when no payment starts.
 */
package app.model;

import android.view.View;

import app.model.PurchasePageView.PaymentChannel;

final class AlipayClickListener implements View.OnClickListener {
    private final PaymentDialog page;

    public AlipayClickListener(PaymentDialog dialog) {
        page = dialog;
    }

    @Override
    public void onClick(final View v) {
        final boolean isOrderFlow;
        final ContractInfo order = this.page.order;
        final String itemId;
        // Both order branches give the same result, so only a null order selects the contract
        // flow; Builder.build rejects the case where both are null, so contract is set there.
        if (order != null && this.page.contract != null) {
            isOrderFlow = true;
            itemId = order.itemId;
        } else if (order != null) {
            isOrderFlow = true;
            itemId = order.itemId;
        } else {
            isOrderFlow = false;
            itemId = this.page.contract.itemId;
        }
        if (isOrderFlow) {
            if (PaymentDialogController.checkAlipayInstalled()) {
                final ContractInfo orderV2 = order;
                if (orderV2 != null && this.page.contract != null) {
                    // When the order already belongs to Alipay it is looked up by id instead of
                    // being paid again, and the dialog closes.
                    if (orderV2.platform == PayPlatform.alipay) {
                        // ready for query.
                        final String id = orderV2.id;
                        PutongApp.userSession.productService.findProduct(id).ˊ(EmptyCallback2.NO_OP, NoOpCallback4.instance);
                        page.dialog.dismiss();
                    } else {
                        // ready to pay.
                        page.payOrder(new AlipayPurchaseAction(page.activity), itemId);
                    }
                } else {
                    // With an order but no contract, the order is paid without checking its
                    // platform.
                    page.payOrder(new AlipayPurchaseAction(page.activity), itemId);
                }
            }
        } else {
            page.payContract(new AlipayPurchaseAction(page.activity), itemId);
        }
        page.trackPaymentClick(itemId, PaymentChannel.alipay);
    }
}
