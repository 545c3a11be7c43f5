package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Receives settings badge changes.
 */
public final class PasswordBadgeAction implements Action1 {
    private final SettingsFrag frag;

    public PasswordBadgeAction(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.refreshPasswordBadge(frag, (Long) argument);
    }
}
