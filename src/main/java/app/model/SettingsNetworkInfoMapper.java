/*
 * A Func1 with no fields that casts each value to android.net.NetworkInfo and returns what
 * SettingsFrag.mapNetworkInfo gives for it.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsNetworkInfoMapper implements Func1
{
    public static final SettingsNetworkInfoMapper instance;
    
    static {
        instance = new SettingsNetworkInfoMapper();
    }
    
    @Override
    public final Object call(final Object o) {
        return SettingsFrag.mapNetworkInfo((NetworkInfo)o);
    }
}
