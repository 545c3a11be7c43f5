/*
 * Runnable bound to one fragment; its run method passes that fragment to
 * ProfileEditFrag.clearSelection.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditNoArgRunnableB implements Runnable {
    private final ProfileEditFrag frag;

    public ProfileEditNoArgRunnableB(final ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileEditFrag.clearSelection(this.frag);
    }
}
