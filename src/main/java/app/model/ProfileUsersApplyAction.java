package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Applies the shown user and the signed-in user (the second and third of buildCombinedObservable's
 * triple, after the verify info) to the page, and draws the shown user.
 */
public final class ProfileUsersApplyAction implements Action1<Triple> {

    private final ProfileFrag frag;

    public ProfileUsersApplyAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Triple value) {
        ProfileFrag.applyUserPair(frag, new Pair3<>(value.second, value.third));
        frag.showViewedUser();
    }
}
