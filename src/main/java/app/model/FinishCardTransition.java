/*
 * End step of the exit animation chain. It applies the card state for the media, then plays the
 * profile page's player when that media is a VideoInfo2 and ErrorLogger2.isEnabled() is true.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

final class FinishCardTransition implements Runnable {
    private final ProfileTransition2 owner;
    private final Triple pair;
    private final Media card;
    private final VideoPlayerView player;

    public void run() {
        ProfileTransition2.applyCardState((NewHomeFrag) pair.third, (ProfileCardView) pair.first, card);
        if (card instanceof VideoInfo2 && ErrorLogger2.isEnabled()) {
            player.play();
        }
    }

    public FinishCardTransition(ProfileTransition2 owner, Triple pair, Media card, VideoPlayerView player) {
        this.owner = owner;
        this.pair = pair;
        this.card = card;
        this.player = player;
    }
}
