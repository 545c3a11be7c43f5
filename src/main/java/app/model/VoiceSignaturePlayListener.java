package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Plays or stops the voice signature.
 */
public final class VoiceSignaturePlayListener implements View.OnClickListener {

    private final ProfileFrag frag;

    public VoiceSignaturePlayListener(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onVoiceSignatureClick(frag, v);
    }
}
