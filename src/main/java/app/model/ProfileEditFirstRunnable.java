/*
 * VoidCallback2 that captures a fragment and a UserProfile7 at construction and passes both to
 * ProfileEditFrag.handleFirstUser on each call.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditFirstRunnable implements VoidCallback2 {
    private final ProfileEditFrag fragment;
    private final UserProfile7 first;

    public ProfileEditFirstRunnable(final ProfileEditFrag this_, final UserProfile7 user0) {
        super();
        this.fragment = this_;
        this.first = user0;
    }

    @Override
    public final void call() {
        // The UserProfile7 is the one captured at construction, not one read when the call
        // happens.
        ProfileEditFrag.handleFirstUser(this.fragment, this.first);
    }
}
