/*
 * Shared stateless mapping function that casts its input to the Android NetworkInfo type and
 * returns the result of MainBaseAct.mapNetworkInfo.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.ui.main.MainBaseAct;

import app.model.dWL;

public final class MainBaseNetworkTransformer
implements dWL {
    public static final MainBaseNetworkTransformer INSTANCE = new MainBaseNetworkTransformer();

    @Override
    public final Object ˋᶥ(Object object) {
        return MainBaseAct.mapNetworkInfo((NetworkInfo)object);
    }
}
