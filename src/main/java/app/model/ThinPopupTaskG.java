/*
 * Runnable that calls ProfileThinPopup.showItem3 on the popup it was built with, so that step can
 * be scheduled.
 */
package app.model;

import com.p1.mobile.putong.ui.popup.ProfileThinPopup;

public final class ThinPopupTaskG implements Runnable {
    private final ProfileThinPopup popup;

    public ThinPopupTaskG(ProfileThinPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        ProfileThinPopup.showItem3(this.popup);
    }
}
