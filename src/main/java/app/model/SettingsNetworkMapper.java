/*
 * A Func1 with no fields that casts each value to android.net.NetworkInfo and returns
 * SettingsFrag.mapNetworkState's result.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsNetworkMapper implements Func1
{
    public static final SettingsNetworkMapper instance;
    
    static {
        instance = new SettingsNetworkMapper();
    }
    
    @Override
    public final Object call(final Object o) {
        return SettingsFrag.mapNetworkState((NetworkInfo)o);
    }
}
