/*
 * Stateless Func1 singleton that casts its input to NetworkInfo and returns whatever
 * NewHomeFrag.loadNetworkData produces for it.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class NetworkStateMapper implements Func1 {
    public static final NetworkStateMapper INSTANCE = new NetworkStateMapper();

    @Override
    public final Object call(Object obj) {
        return NewHomeFrag.loadNetworkData((NetworkInfo) obj);
    }
}
