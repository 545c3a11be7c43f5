/*
 * Stateless shared no-argument callback whose only effect is to run
 * VerificationCenterFrag.onReverifyCancel each time it is called.
 */
package app.model;

import com.p1.mobile.putong.ui.verification.VerificationCenterFrag;

public final class FragmentCloseCallback implements VoidCallback2 {

    public static final FragmentCloseCallback INSTANCE = new FragmentCloseCallback();

    @Override
    public final void call() {
        VerificationCenterFrag.onReverifyCancel();
    }
}
