package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the step for a place of one's own.
 */
public final class HometownRegionCustomClickListener implements View.OnClickListener {

    private final ProfileFrag frag;
    private final DialogKeyController c;
    private final TrackingEvent tracker;

    public HometownRegionCustomClickListener(ProfileFrag frag, DialogKeyController c, TrackingEvent tracker) {
        this.frag = frag;
        this.c = c;
        this.tracker = tracker;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onNewTagClick(frag, c, tracker, v);
    }
}
