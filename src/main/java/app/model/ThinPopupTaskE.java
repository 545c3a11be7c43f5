/*
 * Runnable that calls ProfileThinPopup.showItem6 on the popup it was built with, so that step can
 * be scheduled.
 */
package app.model;

import com.p1.mobile.putong.ui.popup.ProfileThinPopup;

public final class ThinPopupTaskE implements Runnable {
    private final ProfileThinPopup popup;

    public ThinPopupTaskE(ProfileThinPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        ProfileThinPopup.showItem6(this.popup);
    }
}
