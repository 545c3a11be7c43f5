package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Reloads the auto-gift state after it is saved.
 */
public final class AutoGiftSavedAction implements Action1 {
    public static final AutoGiftSavedAction iCN = new AutoGiftSavedAction();

    @Override
    public final void call(Object argument) {
        // the saved state arrives as a DefaultHolder; the reload needs nothing of it
        SettingsFrag.refreshGifts(null);
    }
}
