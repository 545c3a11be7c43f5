/*
 * Listens for changes of the foreground activity and splits tracking into sessions on background
 * and foreground transitions, sharing the session fields with TrackingHelper.
 */
package app.model;

import com.p1.mobile.android.app.Act;

import java.util.UUID;

final class SessionStartListener implements Action1 {
    private final TrackingHelper helper;

    public SessionStartListener(TrackingHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void call(Object obj) {
        Act.ActivityRecord record = (Act.ActivityRecord) obj;
        // No foreground activity: flush and remember that the app went to the background
        if (record == null) {
            TrackingHelper.post(new BackgroundFlushTask(this.helper));
            this.helper.inBackground = true;
        } else if (this.helper.inBackground) {
            this.helper.inBackground = false;
            TrackingHelper.sessionId = UUID.randomUUID().toString();
            TrackingHelper.sessionSeq.set(1);
            TrackingHelper.requestSeq.set(1);
        }
    }
}
