package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * The banner of a verified user, seen by one who is not: opens the verification center.
 */
public final class VerifyBannerClick implements Callback<Object> {

    private final NewProfileOptFrag frag;

    public VerifyBannerClick(NewProfileOptFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object ignored) {
        NewProfileOptFrag.openVerificationCenterNoLog(frag);
    }
}
