/*
 * Shared mapping function that turns a NetworkInfo into whatever
 * SettingsFilterAct.isNetworkConnected returns for it, returned as an Object to fit Func1.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.ui.settings.filter.SettingsFilterAct;

public final class NetworkInfoMapper4 implements Func1 {
    public static final NetworkInfoMapper4 INSTANCE = new NetworkInfoMapper4();

    @Override
    public final Object call(final Object networkInfo) {
        return SettingsFilterAct.isNetworkConnected((NetworkInfo) networkInfo);
    }
}
