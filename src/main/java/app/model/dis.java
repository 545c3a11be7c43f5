package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Passes sessions on live location.
 */
public final class dis implements Func1 {
    public static final dis iCv = new dis();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.isCurrentLocation((UserSession) argument);
    }
}
