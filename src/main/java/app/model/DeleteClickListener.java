/*
 * Handles a tap on an account row's delete icon. It logs the alert event and shows a confirmation
 * dialog. The dialog's positive button runs ConfirmDeleteRunnable, and its dismissal logs a cancel
 * through CancelLogDismissListener.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.View;

import com.p1.mobile.android.app.Act;

final class DeleteClickListener implements View.OnClickListener {

    private final AccountSwitchItemView switcher;
    private final VoidCallback2 deleteCallback;

    public DeleteClickListener(AccountSwitchItemView switcher, VoidCallback2 deleteCallback) {
        this.switcher = switcher;
        this.deleteCallback = deleteCallback;
    }

    @Override
    public final void onClick(View view) {
        PutongApp.eventTracker.trackEvent(true, "accountswitchb.delete_account.alert", false, new Object[0]);
        // Assumes the row lives in an Act; any other Context throws ClassCastException here.
        Act context = (Act) switcher.getContext();
        Dialog2.Builder builder = new Dialog2.Builder(context);
        builder.lifecycleCallback = context;
        builder.setMessageRes(R.string.PUTONG_ANDROID_CONFIRM_REMOVE_ACCOUNT)
                .setNegativeTextRes(R.string.PUTONG_ANDROID_CANCEL)
                .setPositiveButton(R.string.PUTONG_ANDROID_CONFIRM,
                        new ConfirmDeleteRunnable(switcher, deleteCallback))
                .setDismissListener(CancelLogDismissListener.INSTANCE)
                .buildAndShow();
    }
}
