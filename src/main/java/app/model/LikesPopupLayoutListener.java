package app.model;

import android.view.ViewTreeObserver;
import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Keeps the likes popup under the see tab as the tab bar lays out.
 */
public final class LikesPopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final MainAct act;

    public LikesPopupLayoutListener(MainAct act) {
        this.act = act;
    }

    @Override
    public final void onGlobalLayout() {
        MainAct.updateLikesPopupPosition(act);
    }
}
