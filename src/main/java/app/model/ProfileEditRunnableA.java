/*
 * Runnable that calls the static ProfileEditFrag.clearPhoto with the fragment captured at
 * construction each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditRunnableA implements Runnable {
    private final ProfileEditFrag fragment;

    public ProfileEditRunnableA(final ProfileEditFrag this_) {
        super();
        this.fragment = this_;
    }

    @Override
    public final void run() {
        ProfileEditFrag.clearPhoto(this.fragment);
    }
}
