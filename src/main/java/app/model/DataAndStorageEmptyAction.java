/*
 * Stateless VoidCallback2 shared via INSTANCE. Its call only invokes
 * DataAndStorageAct.placeholder, taking no arguments and holding no activity.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.DataAndStorageAct;

public final class DataAndStorageEmptyAction implements VoidCallback2 {
    public static final DataAndStorageEmptyAction INSTANCE = new DataAndStorageEmptyAction();

    @Override
    public final void call() {
        DataAndStorageAct.placeholder();
    }
}
