/*
 * Action1 that casts each emitted value to android.util.Pair. It forwards the pair to
 * ProfileFrag.onPhotoResult along with the fragment and the boolean flag fixed at construction.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileEnabledCallback implements Action1 {
    private final ProfileFrag fragment;
    private final boolean enabled;

    public ProfileEnabledCallback(ProfileFrag fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final void call(Object value) {
        ProfileFrag.onPhotoResult(fragment, enabled, (Pair) value);
    }
}
