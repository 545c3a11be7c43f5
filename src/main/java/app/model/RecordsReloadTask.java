/*
 * Runnable that calls HeartConfessionRecordsAct.openMediaPicker for the bound activity each time
 * it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.confession.HeartConfessionRecordsAct;

public final class RecordsReloadTask implements Runnable {
    private final HeartConfessionRecordsAct activity;

    public RecordsReloadTask(HeartConfessionRecordsAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HeartConfessionRecordsAct.openMediaPicker(activity);
    }
}
