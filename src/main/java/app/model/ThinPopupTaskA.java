/*
 * Runnable that calls ProfileThinPopup.showItem1 on the popup it was built with, so that step can
 * be scheduled.
 */
package app.model;

import com.p1.mobile.putong.ui.popup.ProfileThinPopup;

public final class ThinPopupTaskA implements Runnable {
    private final ProfileThinPopup popup;

    public ThinPopupTaskA(ProfileThinPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        ProfileThinPopup.showItem1(this.popup);
    }
}
