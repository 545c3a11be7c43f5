package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Drops errors of the current-location city lookup.
 */
public final class CurrentCityLookupErrorAction implements Action1 {
    public static final CurrentCityLookupErrorAction iCG = new CurrentCityLookupErrorAction();

    @Override
    public final void call(Object argument) {
        SettingsFrag.ignoreCurrentCityError((Throwable) argument);
    }
}
