/*
 * Runnable that calls MainAct.dismissPopupAndListener on the held activity each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainInitRunnable
        implements Runnable {
    private final MainAct activity;

    public MainInitRunnable(MainAct act) {
        activity = act;
    }

    @Override
    public final void run() {
        MainAct.dismissPopupAndListener(activity);
    }
}
