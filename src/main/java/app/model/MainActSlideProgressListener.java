package app.model;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Follows the content as it slides.
 */
public final class MainActSlideProgressListener implements SlidingMenu.OnProgressListener {
    private final MainAct act;
    private final boolean[] currentOpen;

    public MainActSlideProgressListener(MainAct act, boolean[] currentOpen) {
        this.act = act;
        this.currentOpen = currentOpen;
    }

    @Override
    public final void onProgress(float progress) {
        MainAct.onSlideProgress(act, currentOpen, progress);
    }
}
