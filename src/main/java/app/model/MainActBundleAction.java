/*
 * Action1 bound to one MainBaseAct; each emitted value is cast to Bundle and passed with that
 * activity to MainBaseAct.setupWindow.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * A value that is not a Bundle fails the cast with ClassCastException before setupWindow is
 * reached.
 */
public final class MainActBundleAction implements Action1 {
    private final MainBaseAct activity;

    public MainActBundleAction(MainBaseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        MainBaseAct.setupWindow(activity, (Bundle) value);
    }
}
