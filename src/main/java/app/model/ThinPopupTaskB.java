/*
 * Runnable that calls ProfileThinPopup.showItem2 on the popup it was built with, so that step can
 * be scheduled.
 */
package app.model;

import com.p1.mobile.putong.ui.popup.ProfileThinPopup;

public final class ThinPopupTaskB implements Runnable {
    private final ProfileThinPopup popup;

    public ThinPopupTaskB(ProfileThinPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        ProfileThinPopup.showItem2(this.popup);
    }
}
