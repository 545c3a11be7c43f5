package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Toggles the video sound from the caption panel.
 */
public final class FabPanelClickListener implements View.OnClickListener {

    private final ProfileFrag frag;

    public FabPanelClickListener(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onFabPanelClick(frag, v);
    }
}
