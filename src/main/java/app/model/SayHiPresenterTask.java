/*
 * Runnable that calls ProfileHeaderView2.refreshHeader on the header view captured at construction
 * each time it runs.
 */
package app.model;

final class SayHiPresenterTask implements Runnable {
    private final ProfileHeaderView2 owner;

    public SayHiPresenterTask(final ProfileHeaderView2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ProfileHeaderView2.refreshHeader(this.owner);
    }
}
