/*
 * Error callback that casts the emitted value to Throwable and passes it, with the held activity,
 * to DailyPaperAct.onTokenError.
 */
package app.model;

import com.p1.mobile.putong.ui.main.DailyPaperAct;

public final class DailyPaperActErrorCallback
        implements Action1 {
    private final DailyPaperAct act;

    public DailyPaperActErrorCallback(DailyPaperAct dailyPaperAct) {
        act = dailyPaperAct;
    }

    @Override
    public final void call(Object o1) {
        DailyPaperAct.onTokenError(act, (Throwable)o1);
    }
}
