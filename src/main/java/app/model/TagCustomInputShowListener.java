package app.model;

import android.content.DialogInterface;
import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * On show, tracks which row the input dialog opened from.
 */
public final class TagCustomInputShowListener implements DialogInterface.OnShowListener {

    private final ProfileFrag frag;
    private final View targetView;
    private final TrackingEvent galleryTracker;
    private final TrackingEvent dynamicTracker;

    public TagCustomInputShowListener(ProfileFrag frag, View targetView, TrackingEvent galleryTracker, TrackingEvent dynamicTracker) {
        this.frag = frag;
        this.targetView = targetView;
        this.galleryTracker = galleryTracker;
        this.dynamicTracker = dynamicTracker;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        ProfileFrag.selectByView(frag, targetView, galleryTracker, dynamicTracker);
    }
}
