/*
 * When run, calls start on the VideoRecordPresenter passed to the constructor.
 */
package app.model;

final class StartRunnable implements java.lang.Runnable {
    private final VideoRecordPresenter owner;

    public final void run() {
        owner.start();
    }

    public StartRunnable(VideoRecordPresenter owner) {
        this.owner = owner;
    }
}
