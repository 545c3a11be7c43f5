/*
 * Stateless Func1 with a shared INSTANCE; it casts its argument to DefaultHolder and returns
 * whatever SettingsFilterAct.provideSource builds from it.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.filter.SettingsFilterAct;

public final class SettingsFilterMapper implements Func1 {
    public static final SettingsFilterMapper INSTANCE = new SettingsFilterMapper();


    @Override
    public final Object call(Object argument)
    {
        return SettingsFilterAct.provideSource((DefaultHolder) argument);
    }
}
