package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Passes locations while logged in.
 */
public final class LoggedInLocationFilter implements Func1 {
    public static final LoggedInLocationFilter iCF = new LoggedInLocationFilter();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.acceptsLocation((android.location.Location) argument);
    }
}
