/*
 * Result callback that ignores the emitted value. When any gift variant is active, it records that
 * the first gift alert was shown, sets the shared handled flag and opens a get-gift purchase
 * dialog. Otherwise it does nothing.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

final class GetGiftOnResult implements Action1 {
    private final HomePopupController controller;
    private final boolean[] handled;
    private final MainBaseAct activity;
    private final VoidCallback2 onClose;

    public GetGiftOnResult(HomePopupController controller, boolean[] handled, MainBaseAct activity, VoidCallback2 onClose) {
        this.controller = controller;
        this.handled = handled;
        this.activity = activity;
        this.onClose = onClose;
    }

    @Override
    public void call(Object obj) {
        HomePopupController controller = this.controller;
        boolean[] handled = this.handled;
        MainBaseAct activity = this.activity;
        VoidCallback2 onClose = this.onClose;
        if (AbTestUtils.isGiftAnyVariant()) {
            controller.firstGiftAlertShown.set(true);
            // Callbacks that test this same array, such as UnlessFlaggedCall, then skip their
            // wrapped callback.
            handled[0] = true;
            PurchaseDialog.Builder builder = new PurchaseDialog.Builder(activity).withType(PickCardFactory.PurchaseType.TYPE_GET_GIFT);
            // The close callback is attached to the dialog, so onClose runs when the dialog closes
            // rather than immediately.
            builder.onCloseCallback = onClose;
            builder.build().show();
        }
    }
}
