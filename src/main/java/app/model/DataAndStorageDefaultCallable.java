/*
 * Stateless Callable shared through the single INSTANCE. Its call delegates to
 * DataAndStorageAct$5.clearCacheTask and returns that result unchanged.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.DataAndStorageAct.DataAndStorageAct$5;

import java.util.concurrent.Callable;

public final class DataAndStorageDefaultCallable implements Callable {
    public static final DataAndStorageDefaultCallable INSTANCE = new DataAndStorageDefaultCallable();

    @Override
    public final Object call() {
        return DataAndStorageAct$5.clearCacheTask();
    }
}
