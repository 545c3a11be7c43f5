package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Receives the fragment lifecycle events.
 */
public final class dhR implements Action1 {
    private final SettingsFrag frag;

    public dhR(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.onLifecycleEvent(frag, (EventType2) argument);
    }
}
