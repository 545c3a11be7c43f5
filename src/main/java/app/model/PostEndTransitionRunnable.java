/*
 * End action of buildSharedElementAnimator's group. It does no finishing work itself; it posts a
 * FinishTransitionRunnable with the same owner, activity, media, view and targets onto the card
 * view. That work therefore runs on a later pass of the card view's queue.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptAct;

final class PostEndTransitionRunnable implements Runnable {
    private final CardToProfileTransition owner;
    private final Triple trips;
    private final NewProfileOptAct profileAct;
    private final Media image;
    private final MediaPlayerView profileLayout;

    public PostEndTransitionRunnable(
            CardToProfileTransition owner,
            Triple trips,
            NewProfileOptAct profileAct,
            Media image,
            MediaPlayerView profileLayout) {
        this.owner = owner;
        this.trips = trips;
        this.profileAct = profileAct;
        this.image = image;
        this.profileLayout = profileLayout;
    }

    @Override
    public final void run() {
        ((ProfileCardView) trips.first).post(new FinishTransitionRunnable(owner, profileAct, image,
                profileLayout, trips));
    }
}
