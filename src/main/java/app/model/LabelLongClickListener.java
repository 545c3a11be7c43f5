package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * A long press on the voice signature label offers to record it again.
 */
public final class LabelLongClickListener implements View.OnLongClickListener {

    private final ProfileFrag frag;
    private final AlbumTitleView label;

    public LabelLongClickListener(ProfileFrag frag, AlbumTitleView label) {
        this.frag = frag;
        this.label = label;
    }

    @Override
    public final boolean onLongClick(View v) {
        return ProfileFrag.onVoiceSignatureLongClick(frag, label);
    }
}
