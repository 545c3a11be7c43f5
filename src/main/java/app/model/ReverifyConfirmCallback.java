package app.model;

import com.p1.mobile.putong.ui.verification.VerificationCenterFrag;

/**
 * The confirm button of the rejected-photo prompt: runs onReverifyConfirm for the bound fragment.
 */
public final class ReverifyConfirmCallback implements VoidCallback2 {

    private final VerificationCenterFrag fragment;

    public ReverifyConfirmCallback(final VerificationCenterFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        VerificationCenterFrag.onReverifyConfirm(fragment);
    }
}
