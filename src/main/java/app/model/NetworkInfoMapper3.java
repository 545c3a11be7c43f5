/*
 * Stateless shared mapping function that casts its input to NetworkInfo and returns
 * HomeMenuView.mapNetworkInfo of it.
 */
package app.model;

import android.net.NetworkInfo;

final class NetworkInfoMapper3
implements Func1 {
    public static final NetworkInfoMapper3 INSTANCE = new NetworkInfoMapper3();

    public NetworkInfoMapper3() {
    }

    @Override
    public final Object call(Object object) {
        return HomeMenuView.mapNetworkInfo((NetworkInfo)object);
    }
}
