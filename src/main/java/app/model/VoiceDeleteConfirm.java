package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Confirm of the delete dialog deletes the voice signature.
 */
public final class VoiceDeleteConfirm implements Runnable {
    private final ProfileEditFrag frag;

    public VoiceDeleteConfirm(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileEditFrag.deleteVoiceSignature(frag);
    }
}
