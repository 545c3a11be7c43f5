package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.main.MyTantanAct;

/**
 * Sets up the tabs of MyTantanAct once it is created.
 */
public final class MyTantanBundleAction implements Action1 {
    private final MyTantanAct act;

    public MyTantanBundleAction(MyTantanAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object bundle) {
        MyTantanAct.setupActionBar(act, (Bundle) bundle);
    }
}
