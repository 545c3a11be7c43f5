package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Drops errors of the auto-gift reload.
 */
public final class AutoGiftReloadErrorAction implements Action1 {
    public static final AutoGiftReloadErrorAction iCP = new AutoGiftReloadErrorAction();

    @Override
    public final void call(Object argument) {
        SettingsFrag.ignoreFilterError((Throwable) argument);
    }
}
