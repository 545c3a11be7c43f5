/*
 * A Func1 with no fields that casts each value to DefaultHolder and returns SettingsFrag.mapTag's
 * result.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsTagMapper implements Func1
{
    public static final SettingsTagMapper instance;
    
    static {
        instance = new SettingsTagMapper();
    }
    
    @Override
    public final Object call(final Object o) {
        return SettingsFrag.mapTag((DefaultHolder)o);
    }
}
