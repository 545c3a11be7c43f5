/*
 * A click listener bound to one NotificationManagerAct; each click goes to
 * NotificationManagerAct.onMessageToggled with that activity and the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.NotificationManagerAct;

public final class NotificationDndClickListener implements View.OnClickListener
{
    private final NotificationManagerAct activity;
    
    public NotificationDndClickListener(final NotificationManagerAct activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        NotificationManagerAct.onMessageToggled(this.activity, view);
    }
}
