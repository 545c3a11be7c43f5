package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: blocks the UI thread for twenty seconds.
 */
public final class LongBlockUiAction implements dWz {
    public static final LongBlockUiAction INSTANCE = new LongBlockUiAction();

    @Override
    public final void call() {
        // Long enough for the system to report the app as not responding.
        for (int i = 0; i < 5; i++) {
            MainBaseAct.sleepFourSeconds();
        }
    }
}
