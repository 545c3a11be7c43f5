/*
 * A click listener bound to one NotificationManagerAct; each click goes to
 * NotificationManagerAct.onDailyReportToggled with that activity and the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.NotificationManagerAct;

public final class NotificationBadgeClickListener implements View.OnClickListener
{
    private final NotificationManagerAct activity;
    
    public NotificationBadgeClickListener(final NotificationManagerAct activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        NotificationManagerAct.onDailyReportToggled(this.activity, view);
    }
}
