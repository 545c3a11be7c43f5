/*
 * Adapts ValueCallback to DataAndStorageAct.onDownloadDataResult. Each value is cast to
 * ApplyTimeRecord and paired with the activity held since construction.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.DataAndStorageAct;

public final class DataAndStorageUpdateCallback implements ValueCallback {
    private final DataAndStorageAct activity;

    public DataAndStorageUpdateCallback(DataAndStorageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        DataAndStorageAct.onDownloadDataResult(this.activity, (ApplyTimeRecord) obj);
    }
}
