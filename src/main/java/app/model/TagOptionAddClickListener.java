package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;
import java.util.List;

/**
 * Opens the step for a new option.
 */
public final class TagOptionAddClickListener implements View.OnClickListener {

    private final ProfileFrag frag;
    private final List<String> options;
    private final DialogKeyController c;
    private final View targetView;
    private final TrackingEvent galleryTracker;
    private final TrackingEvent dynamicTracker;

    public TagOptionAddClickListener(ProfileFrag frag, List<String> options, DialogKeyController c, View targetView, TrackingEvent galleryTracker, TrackingEvent dynamicTracker) {
        this.frag = frag;
        this.options = options;
        this.c = c;
        this.targetView = targetView;
        this.galleryTracker = galleryTracker;
        this.dynamicTracker = dynamicTracker;
    }

    @Override
    public final void onClick(View v) {
        ProfileFrag.onAddOptionClick(frag, options, c, targetView, galleryTracker, dynamicTracker, v);
    }
}
