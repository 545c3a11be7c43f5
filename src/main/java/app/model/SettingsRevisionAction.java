package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Receives revisions of the current user.
 */
public final class SettingsRevisionAction implements Action1 {
    private final SettingsFrag frag;

    public SettingsRevisionAction(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.onRevisionChanged(frag, (Integer) argument);
    }
}
