/*
 * Runnable that calls ProfileThinPopup.showItem4 on the popup it was built with, so that step can
 * be scheduled.
 */
package app.model;

import com.p1.mobile.putong.ui.popup.ProfileThinPopup;

public final class ThinPopupTaskC implements Runnable {
    private final ProfileThinPopup popup;

    public ThinPopupTaskC(ProfileThinPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        ProfileThinPopup.showItem4(this.popup);
    }
}
