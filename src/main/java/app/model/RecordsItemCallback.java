/*
 * For each EventType2 received, calls HeartConfessionRecordsAct.refreshList with the bound
 * activity; values of any other type fail the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.confession.HeartConfessionRecordsAct;

public final class RecordsItemCallback implements Action1 {
    private final HeartConfessionRecordsAct activity;

    public RecordsItemCallback(HeartConfessionRecordsAct activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object event) {
        HeartConfessionRecordsAct.refreshList(activity, (EventType2) event);
    }
}
