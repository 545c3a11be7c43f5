/*
 * Runnable with no state that calls FaceVerifyHelper.initScanner each time it runs.
 */
package app.model;

final class DefaultRunnable implements Runnable {

    public static final DefaultRunnable INSTANCE = new DefaultRunnable();

    public DefaultRunnable() {}

    @Override
    public final void run() {
        FaceVerifyHelper.initScanner();
    }
}
