package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

/**
 * Opens the verification centre from the verified dialog.
 */
public final class VerifiedViewAction implements VoidCallback2 {

    private final NewProfileOptFrag frag;

    public VerifiedViewAction(NewProfileOptFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        NewProfileOptFrag.openVerificationCenter(frag);
    }
}
