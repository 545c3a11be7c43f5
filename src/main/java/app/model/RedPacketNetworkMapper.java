/*
 * Stateless Func1 shared through INSTANCE that maps each NetworkInfo to the result of
 * RedPacketFrag.isConnected.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.ui.gift.RedPacketFrag;

public final class RedPacketNetworkMapper implements Func1 {
    public static final RedPacketNetworkMapper INSTANCE = new RedPacketNetworkMapper();

    @Override
    public final Object call(Object obj) {
        return RedPacketFrag.isConnected((NetworkInfo) obj);
    }
}
