package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Tracks what the user has left when the app opens.
 */
public final class AppOpenLogAction implements Action1 {
    public static final AppOpenLogAction INSTANCE = new AppOpenLogAction();

    @Override
    public final void call(Object value) {
        MainBaseAct.logAppOpenEvents((UserLimits) value);
    }
}
