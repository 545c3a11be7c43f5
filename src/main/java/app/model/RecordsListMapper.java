/*
 * Shared function that casts an event to EventType2 and returns
 * HeartConfessionRecordsAct.isCompleted for it.
 */
package app.model;

import com.p1.mobile.putong.ui.confession.HeartConfessionRecordsAct;

public final class RecordsListMapper implements Func1 {
    public static final RecordsListMapper INSTANCE;

    static {
        INSTANCE = new RecordsListMapper();
    }

    @Override
    public Object call(Object event) {
        return HeartConfessionRecordsAct.isCompleted((EventType2) event);
    }
}
