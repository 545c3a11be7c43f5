/*
 * Routes each click to NotificationManagerAct.onWeeklyReportToggled. It passes the activity
 * captured at construction and the clicked view, and holds no other state of its own.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.NotificationManagerAct;

public final class NotificationManagerClickListener implements View.OnClickListener {
    private final NotificationManagerAct activity;

    public NotificationManagerClickListener(NotificationManagerAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NotificationManagerAct.onWeeklyReportToggled(this.activity, view);
    }
}
