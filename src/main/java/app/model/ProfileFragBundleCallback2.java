/*
 * Action1 that casts each value it receives to a Bundle and passes it with the stored ProfileFrag
 * to ProfileFrag.onBundleReceived.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

public final class ProfileFragBundleCallback2 implements Action1 {
    private final ProfileFrag frag;

    public ProfileFragBundleCallback2(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        ProfileFrag.onBundleReceived(this.frag, (Bundle)value);
    }
}
