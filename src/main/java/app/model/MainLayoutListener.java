/*
 * Global-layout listener that calls MainAct.updatePopupPosition on the held activity at each
 * global layout callback of the tree it is registered on.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainLayoutListener
        implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    private final MainAct activity;

    public MainLayoutListener(MainAct act) {
        activity = act;
    }

    @Override
    public final void onGlobalLayout() {
        MainAct.updatePopupPosition(activity);
    }
}
