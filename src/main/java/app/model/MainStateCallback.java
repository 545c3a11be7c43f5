/*
 * Callback that casts each value to MainBaseAct.MainTab and passes it, with the held activity, to
 * MainAct.onPageChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class MainStateCallback
        implements Action1 {
    private final MainAct activity;

    public MainStateCallback(MainAct act) {
        activity = act;
    }

    @Override
    public final void call(Object o1) {
        MainAct.onPageChanged(activity, (MainBaseAct.MainTab)o1);
    }
}
