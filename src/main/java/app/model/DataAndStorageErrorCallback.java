/*
 * Stateless ValueCallback shared via INSTANCE that casts each value to Throwable for
 * DataAndStorageAct.onDownloadError. No activity is held, so the handler receives only the error.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.DataAndStorageAct;

public final class DataAndStorageErrorCallback implements ValueCallback {
    public static final DataAndStorageErrorCallback INSTANCE = new DataAndStorageErrorCallback();

    @Override
    public final void call(Object obj) {
        DataAndStorageAct.onDownloadError((Throwable) obj);
    }
}
