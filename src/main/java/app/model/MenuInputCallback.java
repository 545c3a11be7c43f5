package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: the app version typed in for the update check.
 */
public final class MenuInputCallback implements Action1 {
    public static final MenuInputCallback INSTANCE = new MenuInputCallback();

    @Override
    public final void call(Object value) {
        MainBaseAct.setDebugValue((String) value);
    }
}
