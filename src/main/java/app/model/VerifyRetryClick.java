package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * The banner of a failed or missing verification: opens the verification center.
 */
public final class VerifyRetryClick implements Callback<Object> {

    private final NewProfileOptFrag frag;

    public VerifyRetryClick(NewProfileOptFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object ignored) {
        NewProfileOptFrag.openVerificationCenterAlt(frag);
    }
}
