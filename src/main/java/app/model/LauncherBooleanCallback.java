/*
 * Action1 bound to one launcher activity; each emitted value is cast to Boolean and handed, with
 * that activity, to LauncherAct.handleBoolean.
 */
package app.model;

import com.p1.mobile.putong.app.LauncherAct;

public final class LauncherBooleanCallback implements Action1 {
    private final LauncherAct launcher;

    public LauncherBooleanCallback(LauncherAct launcher) {
        this.launcher = launcher;
    }

    @Override
    public void call(Object value) {
        LauncherAct.handleBoolean(this.launcher, (Boolean)value);
    }
}
