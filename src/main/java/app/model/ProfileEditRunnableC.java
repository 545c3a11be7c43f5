/*
 * Implements VoidCallback2, not Runnable. Each argument-free call passes the captured fragment to
 * the static ProfileEditFrag.finishActivity.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditRunnableC implements VoidCallback2 {
    private final ProfileEditFrag fragment;

    public ProfileEditRunnableC(final ProfileEditFrag this_) {
        super();
        this.fragment = this_;
    }

    @Override
    public final void call() {
        ProfileEditFrag.finishActivity(this.fragment);
    }
}
