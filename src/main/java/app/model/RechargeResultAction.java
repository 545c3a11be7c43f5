package app.model;

/**
 * Result handler for CoinPurchaseController.send. It holds the values needed for the follow-up
 * dialog.
 */
final class RechargeResultAction implements Action1 {
    private final CoinPurchaseController controller;
    private final int payType;
    private final ComboConfig gift;
    private final int totalPrice;

    @Override
    public final void call(Object value) {
        final CoinPurchaseController controller = this.controller;
        // Only pay type 2 opens the continue-send dialog. Other values do nothing.
        if (this.payType == 2) {
            controller.view.showContinueSendDialog(this.gift, this.totalPrice);
        }
    }

    public RechargeResultAction(final CoinPurchaseController controller, final int payType, final ComboConfig gift, final int totalPrice) {
        this.controller = controller;
        this.payType = payType;
        this.gift = gift;
        this.totalPrice = totalPrice;
    }
}
