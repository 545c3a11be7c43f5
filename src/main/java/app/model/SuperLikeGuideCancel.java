package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Closes the super-like guide without super-liking.
 */
public final class SuperLikeGuideCancel implements VoidCallback2 {

    public static final SuperLikeGuideCancel INSTANCE = new SuperLikeGuideCancel();

    @Override
    public final void call() {
        NewProfileOptFrag.noop();
    }
}
