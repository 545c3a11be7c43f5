package app.model;

import android.view.View;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Tracks which row the option dialog opened from.
 */
public final class ProfileRowChoiceTrackRunnable implements Runnable {

    private final ProfileFrag frag;
    private final View targetView;
    private final TrackingEvent galleryTracker;
    private final TrackingEvent dynamicTracker;

    public ProfileRowChoiceTrackRunnable(ProfileFrag frag, View targetView, TrackingEvent galleryTracker, TrackingEvent dynamicTracker) {
        this.frag = frag;
        this.targetView = targetView;
        this.galleryTracker = galleryTracker;
        this.dynamicTracker = dynamicTracker;
    }

    @Override
    public final void run() {
        ProfileFrag.notifyRowChoice(frag, targetView, galleryTracker, dynamicTracker);
    }
}
