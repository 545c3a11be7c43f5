package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Drops errors of the auto-gift reload.
 */
public final class djq implements Action1 {
    public static final djq iCP = new djq();

    @Override
    public final void call(Object argument) {
        SettingsFrag.ignoreFilterError((Throwable) argument);
    }
}
