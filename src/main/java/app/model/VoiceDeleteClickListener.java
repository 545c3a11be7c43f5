package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Click listener that hands the clicked view to ProfileEditFrag.onVoiceDeleteClick.
 */
public final class VoiceDeleteClickListener implements View.OnClickListener {
    private final ProfileEditFrag frag;

    public VoiceDeleteClickListener(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditFrag.onVoiceDeleteClick(frag, view);
    }
}
