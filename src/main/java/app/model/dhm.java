package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Receives settings badge changes.
 */
public final class dhm implements Action1 {
    private final SettingsFrag frag;

    public dhm(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.refreshPasswordBadge(frag, (Long) argument);
    }
}
