package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Follows the state of the voice signature upload.
 */
public final class VoiceEventHandler implements Action1 {
    private final ProfileEditFrag frag;

    public VoiceEventHandler(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        ProfileEditFrag.onVoiceEvent(frag, (Integer) value);
    }
}
