package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Drops errors of the saved-location city lookup.
 */
public final class diX implements Action1 {
    public static final diX iCL = new diX();

    @Override
    public final void call(Object argument) {
        SettingsFrag.ignoreCityError((Throwable) argument);
    }
}
