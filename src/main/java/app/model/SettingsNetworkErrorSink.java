/*
 * An Action1 with no fields; call casts each value to android.net.NetworkInfo and passes it to
 * SettingsFrag.onNetworkError.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsNetworkErrorSink implements Action1
{
    public static final SettingsNetworkErrorSink instance;
    
    static {
        instance = new SettingsNetworkErrorSink();
    }
    
    @Override
    public final void call(final Object o) {
        SettingsFrag.onNetworkError((NetworkInfo)o);
    }
}
