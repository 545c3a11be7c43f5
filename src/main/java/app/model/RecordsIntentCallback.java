/*
 * Captures an activity, an intent and a request code. When an EventType2 arrives, it forwards all
 * four values to HeartConfessionRecordsAct.onLikeResult, so the handler still has the original
 * request.
 */
package app.model;

import android.content.Intent;

import com.p1.mobile.putong.ui.confession.HeartConfessionRecordsAct;

public final class RecordsIntentCallback implements Action1 {
    private final HeartConfessionRecordsAct activity;
    private final Intent intent;
    private final int requestCode;

    public RecordsIntentCallback(HeartConfessionRecordsAct activity, Intent intent, int requestCode) {
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public void call(Object event) {
        HeartConfessionRecordsAct.onLikeResult(activity, intent, requestCode, (EventType2) event);
    }
}
