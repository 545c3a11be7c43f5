package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Plays another user's voice signature.
 */
public final class VoiceClickListener implements View.OnClickListener {

    private final ProfileFrag frag;

    public VoiceClickListener(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onVoiceSignatureClick(frag, v);
    }
}
