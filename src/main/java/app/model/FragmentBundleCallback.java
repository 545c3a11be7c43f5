/*
 * Binds one VerificationCenterFrag and, on each call, passes it with the value cast to Bundle to
 * VerificationCenterFrag.setupTitle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.verification.VerificationCenterFrag;

public final class FragmentBundleCallback implements dWB {

    /**
     * Set once at construction, so every call targets this same fragment.
     */
    private final VerificationCenterFrag fragment;

    public FragmentBundleCallback(final VerificationCenterFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(final Object value) {
        VerificationCenterFrag.setupTitle(fragment, (Bundle) value);
    }
}
