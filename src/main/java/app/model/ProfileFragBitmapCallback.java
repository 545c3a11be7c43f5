/*
 * dWB callback bound to a ProfileFrag. Each value is cast to Bitmap and handed with the fragment
 * to ProfileFrag.loadRoundedAvatar.
 */
package app.model;

import android.graphics.Bitmap;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

import app.model.dWB;

public final class ProfileFragBitmapCallback implements dWB {
    private final ProfileFrag frag;

    public ProfileFragBitmapCallback(final ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object arg) {
        ProfileFrag.loadRoundedAvatar(this.frag, (Bitmap) arg);
    }
}
