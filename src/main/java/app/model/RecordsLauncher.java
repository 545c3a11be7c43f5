/*
 * Shared no-argument callback that calls HeartConfessionRecordsAct.clearRecords each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.confession.HeartConfessionRecordsAct;

public final class RecordsLauncher implements VoidCallback2 {
    public static final RecordsLauncher INSTANCE;

    static {
        INSTANCE = new RecordsLauncher();
    }

    @Override
    public void call() {
        HeartConfessionRecordsAct.clearRecords();
    }
}
