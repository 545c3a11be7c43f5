/*
 * Shared function that casts each event to EventType2 and returns
 * HeartConfessionRecordsAct.isSucceeded for it.
 */
package app.model;

import com.p1.mobile.putong.ui.confession.HeartConfessionRecordsAct;

public final class HeartRecordMapper implements Func1 {
    public static final HeartRecordMapper INSTANCE;

    static {
        INSTANCE = new HeartRecordMapper();
    }

    @Override
    public Object call(Object event) {
        return HeartConfessionRecordsAct.isSucceeded((EventType2) event);
    }
}
