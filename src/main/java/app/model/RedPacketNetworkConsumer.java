/*
 * Stateless Action1 shared through INSTANCE that passes each emitted NetworkInfo to
 * RedPacketFrag.reloadOnNetwork.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.ui.gift.RedPacketFrag;

public final class RedPacketNetworkConsumer implements Action1 {
    public static final RedPacketNetworkConsumer INSTANCE = new RedPacketNetworkConsumer();

    @Override
    public final void call(Object obj) {
        RedPacketFrag.reloadOnNetwork((NetworkInfo) obj);
    }
}
