/*
 * Runnable that captures a fragment and a DialogKeyController at construction. When run it passes
 * both to ProfileEditFrag.applyTc, so both values are fixed before it executes.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditTcPairRunnable implements Runnable {
    private final ProfileEditFrag frag;
    private final DialogKeyController data;

    public ProfileEditTcPairRunnable(final ProfileEditFrag frag, final DialogKeyController data) {
        this.frag = frag;
        this.data = data;
    }

    @Override
    public final void run() {
        ProfileEditFrag.applyTc(this.frag, this.data);
    }
}
