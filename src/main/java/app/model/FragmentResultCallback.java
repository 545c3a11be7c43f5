package app.model;

import com.p1.mobile.putong.ui.verification.VerificationCenterFrag;

/**
 * Delivers the combined profile and verify info Pair3 to updateStatusViewFor for the fragment bound
 * here; any other value type fails the cast.
 */
public final class FragmentResultCallback implements dWB {

    private final VerificationCenterFrag fragment;

    public FragmentResultCallback(final VerificationCenterFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(final Object value) {
        VerificationCenterFrag.updateStatusViewFor(fragment, (Pair3) value);
    }
}
