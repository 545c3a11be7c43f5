package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Releases the voice player when the screen is destroyed.
 */
public final class DestroyEventHandler implements Action1 {
    private final ProfileEditFrag frag;

    public DestroyEventHandler(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        ProfileEditFrag.releaseVoice(frag, (EventType2) value);
    }
}
