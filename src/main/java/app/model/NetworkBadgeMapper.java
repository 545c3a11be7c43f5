/*
 * Stateless Func1 singleton that casts its input to android.net.NetworkInfo and returns
 * NewHomeFrag.isNetworkConnected for it.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class NetworkBadgeMapper implements Func1 {
    public static final NetworkBadgeMapper INSTANCE = new NetworkBadgeMapper();

    @Override
    public final Object call(Object obj) {
        return NewHomeFrag.isNetworkConnected((NetworkInfo) obj);
    }
}
