/*
 * Casts each value to ResultHolder and passes it, with the bound activity, to
 * HeartConfessionRecordsAct.onRecordsLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.confession.HeartConfessionRecordsAct;

public final class RecordsResultCallback implements Action1 {
    private final HeartConfessionRecordsAct activity;

    public RecordsResultCallback(HeartConfessionRecordsAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object result) {
        HeartConfessionRecordsAct.onRecordsLoaded(activity, (ResultHolder) result);
    }
}
