/*
 * Action1 that casts each value it receives to a Bundle and passes it with the stored ProfileFrag
 * to ProfileFrag.onBundleRestored.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

public final class ProfileFragRestoreCallback implements Action1 {
    private final ProfileFrag frag;

    public ProfileFragRestoreCallback(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        ProfileFrag.onBundleRestored(this.frag, (Bundle)value);
    }
}
