package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Reloads the match filter on reconnect.
 */
public final class dhA implements Action1 {
    public static final dhA iCt = new dhA();

    @Override
    public final void call(Object argument) {
        SettingsFrag.reloadFilterOnReconnect((android.net.NetworkInfo) argument);
    }
}
