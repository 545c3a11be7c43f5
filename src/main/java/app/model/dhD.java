package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Refreshes the VIP state when the membership expires.
 */
public final class dhD implements Action1 {
    public static final dhD iCl = new dhD();

    @Override
    public final void call(Object argument) {
        SettingsFrag.refreshVipState((Boolean) argument);
    }
}
