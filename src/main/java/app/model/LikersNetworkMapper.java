/*
 * Maps each NetworkInfo through LikersAct.checkNetwork and returns the result; it is stateless, so
 * the single INSTANCE is shared.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.ui.vip.LikersAct;

public final class LikersNetworkMapper implements Func1 {
    public static final LikersNetworkMapper INSTANCE = new LikersNetworkMapper();

    @Override
    public final Object call(Object value) {
        return LikersAct.checkNetwork((NetworkInfo) value);
    }
}
