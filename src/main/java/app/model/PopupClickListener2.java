/*
 * Click listener that passes the stored ProfileThinPopup and the clicked view to
 * ProfileThinPopup.onEditClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.popup.ProfileThinPopup;

public final class PopupClickListener2 implements View.OnClickListener {
    private final ProfileThinPopup popup;

    public PopupClickListener2(ProfileThinPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        ProfileThinPopup.onEditClick(this.popup, view);
    }
}
