/*
 * Error callback that casts the value to Throwable and passes it, with the held fragment, to
 * DailyPaperFrag.onTokenError.
 */
package app.model;

import com.p1.mobile.putong.ui.main.DailyPaperFrag;

public final class DailyPaperErrorCallback
        implements Action1 {
    private final DailyPaperFrag frag;

    public DailyPaperErrorCallback(DailyPaperFrag dailyPaperFrag) {
        frag = dailyPaperFrag;
    }

    @Override
    public final void call(Object o1) {
        DailyPaperFrag.onTokenError(frag, (Throwable)o1);
    }
}
