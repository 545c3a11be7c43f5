/*
 * Runnable that captures a fragment and an int position at construction and passes them to
 * ProfileEditFrag.scrollToPosition when run.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditPositionRunnable implements Runnable {
    private final ProfileEditFrag fragment;
    private final int position;

    public ProfileEditPositionRunnable(final ProfileEditFrag this_, final int a) {
        super();
        this.fragment = this_;
        this.position = a;
    }

    @Override
    public final void run() {
        // The position is copied as an int when the runnable is built, so later changes elsewhere
        // do not affect it.
        ProfileEditFrag.scrollToPosition(this.fragment, this.position);
    }
}
