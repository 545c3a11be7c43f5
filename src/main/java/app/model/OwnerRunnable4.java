/*
 * Calls playCurrentVideo on the captured card when run, so that call can be posted.
 */
package app.model;

final class OwnerRunnable4 implements Runnable {
    private final ProfileCardView owner;

    @Override
    public final void run() {
        this.owner.playCurrentVideo();
    }

    public OwnerRunnable4(ProfileCardView owner) {
        this.owner = owner;
    }
}
