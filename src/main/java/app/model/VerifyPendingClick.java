package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * The banner of a pending verification: opens the verification center.
 */
public final class VerifyPendingClick implements Callback<Object> {

    private final NewProfileOptFrag frag;

    public VerifyPendingClick(NewProfileOptFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object ignored) {
        NewProfileOptFrag.openVerificationCenter(frag);
    }
}
