package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Applies the shown user and the signed-in user to the page.
 */
public final class clN implements Action1<Pair3> {

    private final ProfileFrag frag;

    public clN(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Pair3 value) {
        ProfileFrag.applyUserPair(frag, value);
    }
}
