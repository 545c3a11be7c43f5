package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Reloads the match filter on reconnect.
 */
public final class MatchFilterReconnectAction implements Action1 {
    public static final MatchFilterReconnectAction iCt = new MatchFilterReconnectAction();

    @Override
    public final void call(Object argument) {
        SettingsFrag.reloadFilterOnReconnect((android.net.NetworkInfo) argument);
    }
}
