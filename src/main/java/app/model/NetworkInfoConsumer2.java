/*
 * Shared, stateless callback that casts each value to NetworkInfo and passes it to
 * SettingsFilterAct.onNetworkChanged, so one INSTANCE serves every caller.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.ui.settings.filter.SettingsFilterAct;

public final class NetworkInfoConsumer2 implements Action1 {
    public static final NetworkInfoConsumer2 INSTANCE = new NetworkInfoConsumer2();

    @Override
    public final void call(final Object networkInfo) {
        SettingsFilterAct.onNetworkChanged((NetworkInfo) networkInfo);
    }
}
