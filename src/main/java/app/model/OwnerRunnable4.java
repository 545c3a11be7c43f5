package app.model;

/**
 * Runs the captured card's playCurrentVideo each time this runnable executes.
 */
final class OwnerRunnable4 implements Runnable {
    private final HomeCardView owner;

    @Override
    public final void run() {
        this.owner.playCurrentVideo();
    }

    public OwnerRunnable4(HomeCardView owner) {
        this.owner = owner;
    }
}
