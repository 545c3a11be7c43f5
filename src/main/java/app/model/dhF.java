package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Reloads the privacy settings on reconnect.
 */
public final class dhF implements Action1 {
    public static final dhF iCr = new dhF();

    @Override
    public final void call(Object argument) {
        SettingsFrag.reloadPrivacyOnReconnect((android.net.NetworkInfo) argument);
    }
}
