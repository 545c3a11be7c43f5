/*
 * Callback for the guide dialog's pay-now button: it dismisses the dialog, tracks the click with
 * SeeType paynow, then opens the likers page from the captured activity with source
 * oldUserGuideSee.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class PaynowClickCall implements VoidCallback2 {
    private final Dialog2 dialog;
    private final Act act;

    public PaynowClickCall(Dialog2 customDialog, Act act2) {
        dialog = customDialog;
        act = act2;
    }

    @Override
    public final void call() {
        dialog.dismiss();
        PutongApp.EventTracker.track(true, "oldusers.see.click", false, "SeeType", "paynow");
        PickCardFactory.showLikersPage(act, "oldUserGuideSee");
    }
}
