package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Receives the current user after a VIP state change.
 */
public final class dir implements Action1 {
    private final SettingsFrag frag;

    public dir(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.onUserLoaded(frag, (UserSession) argument);
    }
}
