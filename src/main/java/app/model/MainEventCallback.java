/*
 * Callback that casts each value to Pair3 and passes it, with the held activity, to
 * MainAct.onPageSettled.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainEventCallback
        implements Action1 {
    private final MainAct activity;

    public MainEventCallback(MainAct act) {
        activity = act;
    }

    @Override
    public final void call(Object o1) {
        MainAct.onPageSettled(activity, (Pair3)o1);
    }
}
