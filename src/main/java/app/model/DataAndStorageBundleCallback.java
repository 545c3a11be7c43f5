/*
 * Adapts ValueCallback to DataAndStorageAct.init. Each value is cast to Bundle and passed along
 * with the activity held since construction. A non-null value of another type throws
 * ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.DataAndStorageAct;

public final class DataAndStorageBundleCallback implements ValueCallback {
    private final DataAndStorageAct activity;

    public DataAndStorageBundleCallback(DataAndStorageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        DataAndStorageAct.init(this.activity, (Bundle) obj);
    }
}
