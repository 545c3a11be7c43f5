/*
 * Shared stateless callback that casts its argument to the Android NetworkInfo type and passes it
 * to MainBaseAct.onNetworkInfo.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.ui.main.MainBaseAct;

import app.model.dWB;

public final class MainBaseNetworkConsumer
implements dWB {
    public static final MainBaseNetworkConsumer INSTANCE = new MainBaseNetworkConsumer();

    @Override
    public final void call(Object object) {
        MainBaseAct.onNetworkInfo((NetworkInfo)object);
    }
}
