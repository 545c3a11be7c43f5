package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Receives the fragment lifecycle events.
 */
public final class SettingsLifecycleAction implements Action1 {
    private final SettingsFrag frag;

    public SettingsLifecycleAction(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.onLifecycleEvent(frag, (EventType2) argument);
    }
}
