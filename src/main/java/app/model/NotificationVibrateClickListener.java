/*
 * A click listener bound to one NotificationManagerAct; each click goes to
 * NotificationManagerAct.onIdlePushToggled with that activity and the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.NotificationManagerAct;

public final class NotificationVibrateClickListener implements View.OnClickListener
{
    private final NotificationManagerAct activity;
    
    public NotificationVibrateClickListener(final NotificationManagerAct activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        NotificationManagerAct.onIdlePushToggled(this.activity, view);
    }
}
