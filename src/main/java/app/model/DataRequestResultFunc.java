package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Passes the data request result through.
 */
public final class DataRequestResultFunc implements Func1 {
    public static final DataRequestResultFunc iCK = new DataRequestResultFunc();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.passThrough((Boolean) argument);
    }
}
