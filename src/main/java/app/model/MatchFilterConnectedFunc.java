package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Passes connected network states.
 */
public final class MatchFilterConnectedFunc implements Func1 {
    public static final MatchFilterConnectedFunc iCp = new MatchFilterConnectedFunc();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.hasConnection((android.net.NetworkInfo) argument);
    }
}
