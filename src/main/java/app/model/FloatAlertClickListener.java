/*
 * Logs the float-alert click event, then opens the likers flow with source "float"; openLikers
 * skips rapid repeat clicks.
 */
package app.model;

import android.view.View;

final class FloatAlertClickListener implements View.OnClickListener {
    private final LikeFlashController owner;

    @Override
    public final void onClick(View v) {
        PutongApp.EventTracker.track(true, "see_float_alert.click", false, new Object[0]);
        owner.openLikers("float");
    }

    public FloatAlertClickListener(LikeFlashController owner) {
        this.owner = owner;
    }
}
