/*
 * Stateless shared dWB callback that casts its value to Throwable and hands it to
 * VerificationCenterFrag.handleError.
 */
package app.model;

import com.p1.mobile.putong.ui.verification.VerificationCenterFrag;

public final class FailureCallback implements dWB {

    public static final FailureCallback INSTANCE = new FailureCallback();

    @Override
    public final void call(final Object value) {
        VerificationCenterFrag.handleError((Throwable) value);
    }
}
