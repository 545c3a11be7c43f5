package app.model;

import android.view.View;

/**
 * Sends a live report for the reason picked from the report list.
 */
final class ReportDialogAction implements Dialog2.ListItemCallback {
    private final LiveReportController controller;
    private final String liveId;
    private final UserProfile7 user;
    private final long messageTime;

    public ReportDialogAction(LiveReportController controller, String liveId, UserProfile7 user, long messageTime) {
        this.controller = controller;
        this.liveId = liveId;
        this.user = user;
        this.messageTime = messageTime;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        LiveReportController.onReasonSelected(this.controller, this.liveId, (UserProfile) this.user, this.messageTime, dialog, view, which, text);
    }
}
