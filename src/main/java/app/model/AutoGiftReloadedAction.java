package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Runs once the auto-gift state is reloaded.
 */
public final class AutoGiftReloadedAction implements Action1 {
    public static final AutoGiftReloadedAction iCR = new AutoGiftReloadedAction();

    @Override
    public final void call(Object argument) {
        // the reloaded state arrives as a DefaultHolder; the flag is read from GiftConfig2
        SettingsFrag.onAutoGiftSaved(null);
    }
}
