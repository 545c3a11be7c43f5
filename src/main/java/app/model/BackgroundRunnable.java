/*
 * Shared Runnable with no state that calls OnlineMatchHelper.runBackgroundTask each time it runs;
 * INSTANCE is the reusable copy.
 */
package app.model;

final class BackgroundRunnable implements Runnable {

    public static final BackgroundRunnable INSTANCE = new BackgroundRunnable();


    public BackgroundRunnable() {
    }


    @Override
    public final void run() {
        OnlineMatchHelper.runBackgroundTask();
    }
}
