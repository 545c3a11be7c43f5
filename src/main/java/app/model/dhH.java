package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Passes connected network states.
 */
public final class dhH implements Func1 {
    public static final dhH iCs = new dhH();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.hasPrivacyConnection((android.net.NetworkInfo) argument);
    }
}
