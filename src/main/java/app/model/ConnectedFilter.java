package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Lets through only connected network states.
 */
public final class ConnectedFilter implements Func1 {

    public static final ConnectedFilter INSTANCE = new ConnectedFilter();

    @Override
    public final Object call(Object value) {
        return NewHomeFrag.isConnected((NetworkInfo) value);
    }
}
