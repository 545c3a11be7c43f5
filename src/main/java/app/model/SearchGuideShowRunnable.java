package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Shows the conversation search guide after the conversations open.
 */
public final class SearchGuideShowRunnable implements Runnable {
    private final MainAct act;

    public SearchGuideShowRunnable(MainAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        MainAct.showSearchGuide(act);
    }
}
