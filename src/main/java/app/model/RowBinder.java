package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Binds one text row of the profile to the screen.
 */
public final class RowBinder implements Callback<ProfileTextView> {

    private final ProfileFrag frag;

    public RowBinder(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(ProfileTextView row) {
        ProfileFrag.bindRow(frag, row);
    }
}
