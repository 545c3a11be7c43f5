/*
 * dWL whose ˋᶥ casts its input to NetworkInfo and returns NewMainBaseAct.isNetworkConnected for
 * it, through one shared instance.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

import app.model.dWL;

// 网络信息映射器，用于转换网络检测结果
public final class NetworkInfoMapper implements dWL {
    public static final NetworkInfoMapper instance = new NetworkInfoMapper();
    /**
     * A second name for the same object as instance.
     */
    public static final NetworkInfoMapper INSTANCE = instance;

    @Override
    public final Object ˋᶥ(Object value) {
        return NewMainBaseAct.isNetworkConnected((NetworkInfo)value);
    }
}
