package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * On confirming, stops following the user.
 */
public final class UnfollowConfirm implements VoidCallback2 {

    private final NewProfileOptFrag frag;

    public UnfollowConfirm(NewProfileOptFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        PutongApp.services.feed.updateFollow(PutongApp.services.account.getUserId(), frag.userInfo, false, null, null);
    }
}
