/*
 * Runnable that puts the top swipe card back on the given media and shows the home bottom tabs, by
 * passing its stored triple to ProfileTransition2.applyCardState.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

final class ApplyCardStateRunnable implements Runnable {
    private final ProfileTransition2 owner;
    private final Triple pair;
    private final Media card;

    public void run() {
        ProfileTransition2.applyCardState((NewHomeFrag) pair.third, (ProfileCardView) pair.first, card);
    }

    public ApplyCardStateRunnable(ProfileTransition2 owner, Triple pair, Media card) {
        this.owner = owner;
        this.pair = pair;
        this.card = card;
    }
}
