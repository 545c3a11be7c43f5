/*
 * Click listener bound to a fragment and a GestureTracker. Each click forwards both, plus the
 * clicked view, to ProfileEditFrag.onModelClick, so that method sees the tracker that was passed
 * in here.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditModelClickListener implements View.OnClickListener {
    private final ProfileEditFrag frag;
    private final GestureTracker model;

    public ProfileEditModelClickListener(final ProfileEditFrag frag, final GestureTracker model) {
        this.frag = frag;
        this.model = model;
    }

    @Override
    public final void onClick(final View view) {
        ProfileEditFrag.onModelClick(this.frag, this.model, view);
    }
}
