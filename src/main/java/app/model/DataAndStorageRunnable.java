/*
 * Runnable whose run calls DataAndStorageAct.clearCacheAsync on the activity stored at
 * construction. The activity stays reachable as long as this runnable is held.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.DataAndStorageAct;

public final class DataAndStorageRunnable implements Runnable {
    private final DataAndStorageAct activity;

    public DataAndStorageRunnable(DataAndStorageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DataAndStorageAct.clearCacheAsync(this.activity);
    }
}
