package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Scrolls the edit screen down to the bio row once it is laid out.
 */
public final class ScrollToBioTask implements Runnable {
    private final ProfileEditFrag frag;

    public ScrollToBioTask(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileEditFrag.scrollToBio(frag);
    }
}
