/*
 * Implements VoidCallback2, not Runnable. Each argument-free call passes the captured fragment to
 * the static ProfileEditFrag.refreshData.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditRunnableD implements VoidCallback2 {
    private final ProfileEditFrag fragment;

    public ProfileEditRunnableD(final ProfileEditFrag this_) {
        super();
        this.fragment = this_;
    }

    @Override
    public final void call() {
        ProfileEditFrag.refreshData(this.fragment);
    }
}
