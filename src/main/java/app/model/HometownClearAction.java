package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Clears the hometown from the province dialog.
 */
public final class HometownClearAction implements Runnable {
    private final ProfileEditFrag frag;
    private final DialogKeyController chain;

    public HometownClearAction(ProfileEditFrag frag, DialogKeyController chain) {
        this.frag = frag;
        this.chain = chain;
    }

    @Override
    public final void run() {
        ProfileEditFrag.clearHometown(frag, chain);
    }
}
