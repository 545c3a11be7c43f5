package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Receives the non-empty password of a WeChat login.
 */
public final class PasswordRowTextAction implements Action1 {
    private final SettingsFrag frag;

    public PasswordRowTextAction(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.onPasswordSet(frag, (String) argument);
    }
}
