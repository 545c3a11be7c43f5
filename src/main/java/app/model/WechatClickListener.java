/*
 * Handles a tap on the WeChat button of a PaymentDialog, choosing the order flow when an order
 * exists and the contract flow otherwise, then logging the click. Unlike the Alipay listener, the
 * WeChat check guards both flows, so without WeChat neither payment starts. When both order and
 * contract exist and the order's platform is already WeChat, the order is looked up by id and the
 * dialog closed instead of paying again. The click is tracked whatever the outcome.
 */
package app.model;

import android.view.View;

import app.model.PurchasePageView.PaymentChannel;

final class WechatClickListener implements View.OnClickListener {
    private final PaymentDialog page;

    public WechatClickListener(PaymentDialog dialog) {
        page = dialog;
    }

    @Override
    public void onClick(final View v) {
        final boolean isOrderFlow;
        final ContractInfo order = this.page.order;
        final String itemId;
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
        if (PaymentDialogController.checkWeChatInstalled()) {
            if (isOrderFlow) {
                if (order != null && this.page.contract != null) {
                    if (order.platform == PayPlatform.wechat) {
                        // ready for query.
                        final String id = order.id;
                        PutongApp.userSession.productService.findProduct(id).ˊ(EmptyCallback2.NO_OP, NoOpCallback4.instance);
                        page.dialog.dismiss();
                    } else {
                        // ready to pay.
                        page.payOrder(new WeChatPurchaseAction(page.activity), itemId);
                    }
                } else {
                    page.payOrder(new WeChatPurchaseAction(page.activity), itemId);
                }
            } else {
                page.payContract(new WeChatPurchaseAction(page.activity), itemId);
            }
        }
        page.trackPaymentClick(itemId, PaymentChannel.wechat);
    }
}
