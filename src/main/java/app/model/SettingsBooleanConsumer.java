/*
 * An Action1 with no fields; call casts each value to Boolean and passes it to the static
 * SettingsFrag.onBooleanLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsBooleanConsumer implements Action1
{
    public static final SettingsBooleanConsumer instance;
    
    static {
        instance = new SettingsBooleanConsumer();
    }
    
    @Override
    public final void call(final Object o) {
        SettingsFrag.onBooleanLoaded((Boolean)o);
    }
}
