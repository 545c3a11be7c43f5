/*
 * Action1 bound to one launcher activity; each emitted value is cast to EventType2 and passed,
 * with that activity, to LauncherAct.handleEvent.
 */
package app.model;

import com.p1.mobile.putong.app.LauncherAct;

public final class LauncherTokenCallback implements Action1 {
    private final LauncherAct launcher;
    public LauncherTokenCallback(LauncherAct launcher) {
        this.launcher = launcher;
    }

    @Override
    public void call(Object value) {
        LauncherAct.handleEvent(this.launcher, (EventType2)value);
    }
}
