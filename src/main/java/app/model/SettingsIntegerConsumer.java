/*
 * An Action1 bound to one SettingsFrag; call casts each value to Integer and passes both to
 * SettingsFrag.onIntegerLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsIntegerConsumer implements Action1
{
    private final SettingsFrag frag;
    
    public SettingsIntegerConsumer(final SettingsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call(final Object o) {
        SettingsFrag.onIntegerLoaded(this.frag, (Integer)o);
    }
}
