package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Runs once the view exists, with the saved state.
 */
public final class SettingsViewCreatedAction implements Action1 {
    private final SettingsFrag frag;

    public SettingsViewCreatedAction(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.initOnCreated(frag, (android.os.Bundle) argument);
    }
}
