package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Reloads the app state once the network is back.
 */
public final class ReloadStateFunc implements Func1 {

    public static final ReloadStateFunc INSTANCE = new ReloadStateFunc();

    @Override
    public final Object call(Object value) {
        return NewHomeFrag.reloadState((NetworkInfo) value);
    }
}
