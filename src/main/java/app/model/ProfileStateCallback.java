/*
 * VoidCallback2 that captures a fragment and a TrackingEvent and, on each call, passes both in
 * that order to ProfileFrag.onTrackingEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileStateCallback implements VoidCallback2 {
    private final ProfileFrag fragment;
    private final TrackingEvent event;

    public ProfileStateCallback(ProfileFrag fragment, TrackingEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final void call() {
        ProfileFrag.onTrackingEvent(fragment, event);
    }
}
