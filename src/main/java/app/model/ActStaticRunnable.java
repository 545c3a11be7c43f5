/*
 * Stateless Runnable whose run() only calls the static RetrieveAccountView.onStaticRun, so
 * INSTANCE can be shared.
 */
package app.model;

final class ActStaticRunnable implements Runnable {
    public static final ActStaticRunnable INSTANCE = new ActStaticRunnable();

    public ActStaticRunnable() {
    }

    @Override
    public final void run() {
        RetrieveAccountView.onStaticRun();
    }
}
