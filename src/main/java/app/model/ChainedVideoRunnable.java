/*
 * Counterpart of ChainedPlayRunnable for CardProfileTransition: when run, it posts a
 * TransitionRunnable carrying the same owner, triple, media and video view onto the triple's card
 * view.
 */
package app.model;

final class ChainedVideoRunnable implements Runnable {
    private final CardProfileTransition owner;
    private final Triple pair;
    private final Media card;
    private final MediaPlayerView video;

    public void run() {
        ((ProfileCardView) pair.first).post(new TransitionRunnable(owner, pair, card, video));
    }

    public ChainedVideoRunnable(CardProfileTransition owner, Triple pair, Media card, MediaPlayerView video) {
        this.owner = owner;
        this.pair = pair;
        this.card = card;
        this.video = video;
    }
}
