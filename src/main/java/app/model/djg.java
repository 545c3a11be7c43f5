package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Passes the data request result through.
 */
public final class djg implements Func1 {
    public static final djg iCK = new djg();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.passThrough((Boolean) argument);
    }
}
