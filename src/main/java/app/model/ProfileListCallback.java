/*
 * Action1 that casts each emitted value to a raw List and forwards it, with the captured fragment,
 * to ProfileFrag.updateAuditVisibility.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.List;

public final class ProfileListCallback implements Action1 {
    private final ProfileFrag fragment;

    public ProfileListCallback(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object value) {
        ProfileFrag.updateAuditVisibility(fragment, (List) value);
    }
}
