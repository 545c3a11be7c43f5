/*
 * Action1 bound to one MyTantanAct; each emitted value is cast to Bundle and passed with that
 * activity to MyTantanAct.setupActionBar.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.main.MyTantanAct;

/**
 * A value that is not a Bundle fails the cast with ClassCastException before setupActionBar is
 * reached.
 */
public final class MyPageBundleAction implements Action1 {
    private final MyTantanAct activity;

    public MyPageBundleAction(MyTantanAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        MyTantanAct.setupActionBar(activity, (Bundle) value);
    }
}
