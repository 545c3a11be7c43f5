/*
 * Runnable that adds one more hop before the exit transition finishes: when run, it posts a
 * FinishCardTransition with the same owner, triple, media and player onto the card view.
 */
package app.model;

final class ChainedPlayRunnable implements Runnable {
    private final ProfileTransition2 owner;
    private final Triple pair;
    private final Media card;
    private final VideoPlayerView player;

    public void run() {
        ((ProfileCardView) pair.first).post(new FinishCardTransition(owner, pair, card, player));
    }

    public ChainedPlayRunnable(ProfileTransition2 owner, Triple pair, Media card, VideoPlayerView player) {
        this.owner = owner;
        this.pair = pair;
        this.card = card;
        this.player = player;
    }
}
