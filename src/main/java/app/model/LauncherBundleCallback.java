/*
 * Action1 bound to one launcher activity; each emitted value is cast to Bundle and passed, with
 * that activity, to LauncherAct.handleBundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.app.LauncherAct;

public final class LauncherBundleCallback implements Action1 {
    private final LauncherAct launcher;
    public LauncherBundleCallback(LauncherAct launcher) {
        this.launcher = launcher;
    }

    @Override
    public void call(Object value) {
        LauncherAct.handleBundle(this.launcher, (Bundle)value);
    }
}
