/*
 * Runnable that calls HeartConfessionRecordsAct.tintOverflowIcon on the bound activity each time
 * it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.confession.HeartConfessionRecordsAct;

public final class RecordsRefreshTask implements Runnable {
    private final HeartConfessionRecordsAct activity;

    public RecordsRefreshTask(HeartConfessionRecordsAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HeartConfessionRecordsAct.tintOverflowIcon(activity);
    }
}
