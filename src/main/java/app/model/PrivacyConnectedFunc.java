package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Passes connected network states.
 */
public final class PrivacyConnectedFunc implements Func1 {
    public static final PrivacyConnectedFunc iCs = new PrivacyConnectedFunc();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.hasPrivacyConnection((android.net.NetworkInfo) argument);
    }
}
