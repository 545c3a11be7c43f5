package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Reloads the privacy settings on reconnect.
 */
public final class PrivacyReconnectAction implements Action1 {
    public static final PrivacyReconnectAction iCr = new PrivacyReconnectAction();

    @Override
    public final void call(Object argument) {
        SettingsFrag.reloadPrivacyOnReconnect((android.net.NetworkInfo) argument);
    }
}
