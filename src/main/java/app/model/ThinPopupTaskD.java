/*
 * Runnable that calls ProfileThinPopup.showItem5 on the popup it was built with, so that step can
 * be scheduled.
 */
package app.model;

import com.p1.mobile.putong.ui.popup.ProfileThinPopup;

public final class ThinPopupTaskD implements Runnable {
    private final ProfileThinPopup popup;

    public ThinPopupTaskD(ProfileThinPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        ProfileThinPopup.showItem5(this.popup);
    }
}
