/*
 * Reacts to the result of the payment dialog that RechargeClickListener opens.
 */
package app.model;

final class RechargePaymentCallback implements PaymentCallback {
    final GiftPanel panel;

    RechargePaymentCallback(GiftPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onPaymentSucceeded() {
        // Pay types 1 and 2 send the pending gift with totalPrice and close the recharge dialog;
        // any other type only reloads settings and shows a toast.
        if (this.panel.payType != 1 && this.panel.payType != 2) {
            PutongApp.userSession.feedLoader.loadSettings();
            ToastUtil.showToast(2131691184);
        } else {
            this.panel.giftSender.send(this.panel.totalPrice,
                    this.panel.recentRechargeNum, this.panel.payType, this.panel.giftItem);
            this.panel.payDialog.dismiss();
        }
    }

    @Override
    public final void onPaymentFailed() {
        ToastUtil.showErrorToast(2131691182);
    }
}
