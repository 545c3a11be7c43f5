package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * Told how many imprint tags the bottom bar could show; logs their showing.
 */
public final class ImprintTagListener implements Action1<Integer> {

    private final ProfileFrag frag;
    private final ArrayList<UserTag> imprints;

    public ImprintTagListener(ProfileFrag frag, ArrayList<UserTag> imprints) {
        this.frag = frag;
        this.imprints = imprints;
    }

    @Override
    public final void call(Integer count) {
        ProfileFrag.onImprintsShown(frag, imprints, count);
    }
}
