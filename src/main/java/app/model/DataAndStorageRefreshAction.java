/*
 * VoidCallback2 that calls DataAndStorageAct.startDownloadFlow for the activity captured at
 * construction each time it is called. It takes no argument from the caller.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.DataAndStorageAct;

public final class DataAndStorageRefreshAction implements VoidCallback2 {
    private final DataAndStorageAct activity;

    public DataAndStorageRefreshAction(DataAndStorageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        DataAndStorageAct.startDownloadFlow(this.activity);
    }
}
