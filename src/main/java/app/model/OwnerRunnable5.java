/*
 * Runnable that calls HomeMenuView.access$27400 for the view given at construction.
 */
package app.model;

final class OwnerRunnable5 implements Runnable {
    private final HomeMenuView owner;

    public OwnerRunnable5(HomeMenuView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        HomeMenuView.access$27400(owner);
    }
}
