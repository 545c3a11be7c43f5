/*
 * Bound to one activity. Each Bundle it receives is passed, with that activity, to
 * HeartConfessionRecordsAct.initView.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.confession.HeartConfessionRecordsAct;

public final class RecordsBundleCallback implements Action1 {
    private final HeartConfessionRecordsAct activity;

    public RecordsBundleCallback(HeartConfessionRecordsAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object result) {
        HeartConfessionRecordsAct.initView(activity, (Bundle) result);
    }
}
