/*
 * An Action1 bound to one SettingsFrag; call casts each value to Boolean and passes both to
 * SettingsFrag.onToggleChanged.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsToggleConsumer implements Action1
{
    private final SettingsFrag frag;
    
    public SettingsToggleConsumer(final SettingsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call(final Object o) {
        SettingsFrag.onToggleChanged(this.frag, (Boolean)o);
    }
}
