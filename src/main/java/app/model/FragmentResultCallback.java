package app.model;

import com.p1.mobile.putong.ui.verification.VerificationCenterFrag;

/**
 * Delivers a VerificationStatus to onStatusLoaded for the fragment bound here; any other value
 * type fails the cast.
 */
public final class FragmentResultCallback implements SingleArgAction {

    private final VerificationCenterFrag fragment;

    public FragmentResultCallback(final VerificationCenterFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(final Object value) {
        VerificationCenterFrag.onStatusLoaded(fragment, (VerificationStatus) value);
    }
}
