package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Refreshes the screen once the voice signature is deleted.
 */
public final class VoiceDeletedHandler implements Action1 {
    private final ProfileEditFrag frag;

    public VoiceDeletedHandler(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        ProfileEditFrag.onVoiceDeleted(frag, (SaveResult) value);
    }
}
