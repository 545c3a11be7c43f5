/*
 * Passes each Bitmap it receives, together with the captured fragment, to
 * ProfileFrag.setAvatarImage.
 */
package app.model;

import android.graphics.Bitmap;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

public final class ProfileFragAvatarConsumer implements ValueConsumer {
    private final ProfileFrag fragment;

    public ProfileFragAvatarConsumer(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object obj) {
        // A value that is neither a Bitmap nor null throws ClassCastException.
        ProfileFrag.setAvatarImage(fragment, (Bitmap) obj);
    }
}
