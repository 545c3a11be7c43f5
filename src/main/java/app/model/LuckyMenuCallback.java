package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import rx.functions.Action1;

/**
 * Closes a profile opened from the lucky page once a menu action on its user went through.
 */
public final class LuckyMenuCallback implements Action1<Boolean> {

    private final ProfileFrag frag;

    public LuckyMenuCallback(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Boolean done) {
        if (done != null && done) {
            ProfileFrag.closeProfile(frag);
        }
    }
}
