/*
 * An Action1 bound to one SettingsFrag; call casts each value to MatchFilter2 and passes both to
 * SettingsFrag.onPrefLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsPrefConsumer implements Action1
{
    private final SettingsFrag frag;
    
    public SettingsPrefConsumer(final SettingsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call(final Object o) {
        SettingsFrag.onPrefLoaded(this.frag, (MatchFilter2)o);
    }
}
