/*
 * A Func1 with no fields that casts each value to Boolean and returns SettingsFrag.mapBoolean's
 * result for it.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsBooleanMapper implements Func1
{
    public static final SettingsBooleanMapper instance;
    
    static {
        instance = new SettingsBooleanMapper();
    }
    
    @Override
    public final Object call(final Object o) {
        return SettingsFrag.mapBoolean((Boolean)o);
    }
}
