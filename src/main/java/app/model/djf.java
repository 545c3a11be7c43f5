package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Reports a failure to save the visibility.
 */
public final class djf implements Action1 {
    public static final djf iCM = new djf();

    @Override
    public final void call(Object argument) {
        SettingsFrag.reportVisibilityError((Throwable) argument);
    }
}
