/*
 * Success callback that casts the value to TokenResponse and hands it, with the held fragment, to
 * DailyPaperFrag.onTokenLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.main.DailyPaperFrag;

public final class DailyPaperDataCallback
        implements Action1 {
    private final DailyPaperFrag frag;

    public DailyPaperDataCallback(DailyPaperFrag dailyPaperFrag) {
        frag = dailyPaperFrag;
    }

    @Override
    public final void call(Object o1) {
        DailyPaperFrag.onTokenLoaded(frag, (TokenResponse)o1);
    }
}
