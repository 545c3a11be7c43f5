/*
 * Stateless singleton Runnable; each run calls the static SettingsFrag.resetState with no
 * arguments.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsResetRunnable implements Runnable {
    public static final SettingsResetRunnable INSTANCE = new SettingsResetRunnable();

    @Override
    public final void run() {
        SettingsFrag.resetState();
    }
}
