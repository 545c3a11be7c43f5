package app.model;

import com.p1.mobile.putong.ui.main.DailyPaperAct;

/**
 * Hands the loaded H5 token to DailyPaperAct.onTokenLoaded for the captured activity.
 */
public final class DailyPaperTokenCallback implements Action1 {
    private final DailyPaperAct act;

    public DailyPaperTokenCallback(DailyPaperAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object token) {
        DailyPaperAct.onTokenLoaded(act, (TokenResponse) token);
    }
}
