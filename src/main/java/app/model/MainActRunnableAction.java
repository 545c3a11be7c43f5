/*
 * VoidCallback2 bound to one MainBaseAct; each call runs MainBaseAct.openTestUser for that
 * activity, with no input value.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class MainActRunnableAction implements VoidCallback2 {
    private final MainBaseAct activity;

    public MainActRunnableAction(MainBaseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        MainBaseAct.openTestUser(activity);
    }
}
