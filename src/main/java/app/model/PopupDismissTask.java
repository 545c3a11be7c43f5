/*
 * Runnable that, when run, closes the given ProfileThinPopup through its static closePopup.
 */
package app.model;

import com.p1.mobile.putong.ui.popup.ProfileThinPopup;

public final class PopupDismissTask implements Runnable {
    private final ProfileThinPopup popup;

    public PopupDismissTask(final ProfileThinPopup popup) {
        super();
        this.popup = popup;
    }

    @Override
    public final void run() {
        ProfileThinPopup.closePopup(this.popup);
    }
}
