package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Super-likes the user from the super-like guide.
 */
public final class SuperLikeGuideConfirm implements VoidCallback2 {

    private final NewProfileOptFrag frag;

    public SuperLikeGuideConfirm(NewProfileOptFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        NewProfileOptFrag.superLike(frag, null);
    }
}
