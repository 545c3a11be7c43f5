package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Drops errors of the current-location city lookup.
 */
public final class diY implements Action1 {
    public static final diY iCG = new diY();

    @Override
    public final void call(Object argument) {
        SettingsFrag.ignoreCurrentCityError((Throwable) argument);
    }
}
