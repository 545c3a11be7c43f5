package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Maps the user to the location set in the VIP settings.
 */
public final class LocationSettingFunc implements Func1 {

    public static final LocationSettingFunc INSTANCE = new LocationSettingFunc();

    @Override
    public final Object call(Object value) {
        return NewHomeFrag.locationSetting((UserProfile7) value);
    }
}
