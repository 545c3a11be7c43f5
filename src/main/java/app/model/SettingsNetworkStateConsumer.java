/*
 * An Action1 with no fields; call casts each value to android.net.NetworkInfo and passes it to the
 * static SettingsFrag.onNetworkState.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsNetworkStateConsumer implements Action1
{
    public static final SettingsNetworkStateConsumer instance;
    
    static {
        instance = new SettingsNetworkStateConsumer();
    }
    
    @Override
    public final void call(final Object o) {
        SettingsFrag.onNetworkState((NetworkInfo)o);
    }
}
