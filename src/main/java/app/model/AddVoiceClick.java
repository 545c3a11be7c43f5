package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the voice signature to add one.
 */
public final class AddVoiceClick implements View.OnClickListener {

    private final ProfileFrag frag;

    public AddVoiceClick(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onVoiceSignatureClick(frag, v);
    }
}
