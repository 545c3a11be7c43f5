/*
 * Action1 that casts each value to String and passes it, with the captured fragment, to
 * ProfileFrag.setEditedSubtitle.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileTextCallback implements Action1 {
    private final ProfileFrag fragment;

    public ProfileTextCallback(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object value) {
        ProfileFrag.setEditedSubtitle(fragment, (String) value);
    }
}
