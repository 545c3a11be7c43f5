/*
 * Stateless runnable that calls PopupDialogs.resetState; INSTANCE is a shared copy.
 */
package app.model;

final class ResetRunnable4 implements Runnable {
    public static final ResetRunnable4 INSTANCE = new ResetRunnable4();

    public ResetRunnable4() {}

    @Override
    public final void run() {
        PopupDialogs.resetState();
    }
}
