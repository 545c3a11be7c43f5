package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * The banner for one who never verified: opens the verification center.
 */
public final class VerifyStartClick implements Callback<Object> {

    private final NewProfileOptFrag frag;

    public VerifyStartClick(NewProfileOptFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object ignored) {
        NewProfileOptFrag.openVerificationCenterWithLog(frag);
    }
}
