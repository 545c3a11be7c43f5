/*
 * Supplier that returns ProfileEditFrag.isGnnPending for the fragment captured at construction,
 * each time it is called.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditResultSupplier implements ResultCallable4 {
    /**
     * Set once and passed unchanged to every call.
     */
    private final ProfileEditFrag fragment;

    public ProfileEditResultSupplier(ProfileEditFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        return ProfileEditFrag.isGnnPending(fragment);
    }
}
