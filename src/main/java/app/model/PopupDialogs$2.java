package app.model;

final class PopupDialogs$2 implements PaymentCallback {
    final CustomDialog val$dialog;

    PopupDialogs$2(CustomDialog customDialog) {
        this.val$dialog = customDialog;
    }

    @Override
    public final void onPaymentSucceeded() {
        // Profile and purchases are refreshed before the dialog closes. A failed payment leaves
        // the dialog open.
        PutongApp.userSession.profileModel.refreshProfile();
        PutongApp.userSession.purchaseModel.refreshPurchases();
        this.val$dialog.dismiss();
    }

    @Override
    public final void onPaymentFailed() {
    }
}
