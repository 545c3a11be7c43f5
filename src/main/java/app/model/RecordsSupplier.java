/*
 * Supplies a value on demand by calling HeartConfessionRecordsAct.handleBack with the bound
 * activity and returning its result.
 */
package app.model;

import com.p1.mobile.putong.ui.confession.HeartConfessionRecordsAct;

public final class RecordsSupplier implements ResultCallable4 {
    private final HeartConfessionRecordsAct activity;

    public RecordsSupplier(HeartConfessionRecordsAct activity) {
        this.activity = activity;
    }

    @Override
    public Object call() {
        return HeartConfessionRecordsAct.handleBack(activity);
    }
}
