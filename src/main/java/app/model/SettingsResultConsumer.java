/*
 * An Action1 bound to one SettingsFrag; call casts each value to PrivacySettings and passes both
 * to SettingsFrag.onResultLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsResultConsumer implements Action1
{
    private final SettingsFrag frag;
    
    public SettingsResultConsumer(final SettingsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call(final Object o) {
        SettingsFrag.onResultLoaded(this.frag, (PrivacySettings)o);
    }
}
