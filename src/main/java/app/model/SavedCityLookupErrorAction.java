package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Drops errors of the saved-location city lookup.
 */
public final class SavedCityLookupErrorAction implements Action1 {
    public static final SavedCityLookupErrorAction iCL = new SavedCityLookupErrorAction();

    @Override
    public final void call(Object argument) {
        SettingsFrag.ignoreCityError((Throwable) argument);
    }
}
