/*
 * Shared stateless Runnable that, when run, calls one static no-argument accessor on the
 * application class.
 */
package app.model;

final class CleanupRunnable implements Runnable {
    public static final CleanupRunnable INSTANCE = new CleanupRunnable();

    public CleanupRunnable() {
    }

    @Override
    public void run() {
        PutongApp.access$10500();
    }
}
