/*
 * Calls ProfileToHomeTransition.hideCard with the home fragment, the card and the stored media,
 * read from a Triple laid out as findTransitionTargets builds it.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

final class ShowCardRunnable implements Runnable {
    private final ProfileToHomeTransition owner;
    private final Triple trips;
    private final Media transitionMedia;

    public ShowCardRunnable(
            ProfileToHomeTransition owner,
            Triple trips,
            Media transitionMedia) {
        this.owner = owner;
        this.trips = trips;
        this.transitionMedia = transitionMedia;
    }

    @Override
    public final void run() {
        ProfileToHomeTransition.hideCard((NewHomeFrag) trips.third, (ProfileCardView) trips.first,
                transitionMedia);
    }
}
