/*
 * Runs when removal is confirmed: it logs the confirm event, switches the row to the placeholder
 * look (no avatar, other-accounts label in grey) and then calls the caller's delete callback.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.View;

final class ConfirmDeleteRunnable implements Runnable {

    private final AccountSwitchItemView switcher;
    private final VoidCallback2 deleteCallback;

    public ConfirmDeleteRunnable(AccountSwitchItemView switcher, VoidCallback2 deleteCallback) {
        this.switcher = switcher;
        this.deleteCallback = deleteCallback;
    }

    @Override
    public final void run() {
        PutongApp.eventTracker.trackEvent(true, "accountswitchb.delete_account.confirm", false, new Object[0]);
        switcher.avatarView.setVisibility(View.GONE);
        switcher.titleView.setText(switcher.getResources().getText(R.string.PUTONG_ANDROID_OTHER_ACCOUNTS));
        switcher.titleView.setTextColor(ColorUtils2.parseColor("#999999"));
        // The row is restyled first, so the callback runs with the row already in placeholder
        // form.
        deleteCallback.call();
    }
}
