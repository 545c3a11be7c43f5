package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Marks the flow ready and tracks the new entry.
 */
public final class HometownCustomStepReadyAction implements Runnable {

    private final ProfileFrag frag;
    private final TrackingEvent tracker;

    public HometownCustomStepReadyAction(ProfileFrag frag, TrackingEvent tracker) {
        this.frag = frag;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        ProfileFrag.markReadyAndDismiss(frag, tracker);
    }
}
