/*
 * Runnable that calls ProfileThinPopup.animateEditButton on the popup it was built with, so that
 * animation can be scheduled.
 */
package app.model;

import com.p1.mobile.putong.ui.popup.ProfileThinPopup;

public final class ThinPopupTaskF implements Runnable {
    private final ProfileThinPopup popup;

    public ThinPopupTaskF(ProfileThinPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        ProfileThinPopup.animateEditButton(this.popup);
    }
}
