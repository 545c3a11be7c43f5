/*
 * Action1 that casts each value to Throwable and hands it, with the fragment captured at
 * construction, to ProfileFrag.onLoadError.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileFailureCallback implements Action1 {
    private final ProfileFrag fragment;

    public ProfileFailureCallback(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object value) {
        ProfileFrag.onLoadError(fragment, (Throwable) value);
    }
}
