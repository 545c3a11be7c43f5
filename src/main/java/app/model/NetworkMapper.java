/*
 * Stateless mapping step, shared through INSTANCE: it returns RoomFrag.isMobileNetwork for each
 * emitted NetworkInfo.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

public final class NetworkMapper implements Func1 {

    public static final NetworkMapper INSTANCE = new NetworkMapper();

    @Override
    public final Object call(Object networkInfo) {
        return RoomFrag.isMobileNetwork((NetworkInfo) networkInfo);
    }
}
