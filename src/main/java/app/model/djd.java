package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Passes present visibility results.
 */
public final class djd implements Func1 {
    public static final djd iCO = new djd();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.isPresent((Signal) argument);
    }
}
