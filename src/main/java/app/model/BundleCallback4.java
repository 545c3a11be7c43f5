/*
 * Action1 that casts each value it receives to a Bundle and hands it, with the stored
 * ProfileThinPopup, to ProfileThinPopup.startIntroAnimation.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.popup.ProfileThinPopup;

public final class BundleCallback4 implements Action1 {
    private final ProfileThinPopup popup;

    public BundleCallback4(ProfileThinPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void call(Object value) {
        ProfileThinPopup.startIntroAnimation(this.popup, (Bundle)value);
    }
}
