/*
 * VoidCallback2 bound to one MainBaseAct; each call runs MainBaseAct.requestLocationAccess for
 * that activity, with no input value.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class MainActRunnableAction2 implements VoidCallback2 {
    private final MainBaseAct activity;

    public MainActRunnableAction2(MainBaseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        MainBaseAct.requestLocationAccess(activity);
    }
}
