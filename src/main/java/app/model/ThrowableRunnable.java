/*
 * Runnable that hands the captured Throwable to the static ItemService.logError when run.
 */
package app.model;

final class ThrowableRunnable implements java.lang.Runnable {

    private final Throwable error;

    public ThrowableRunnable(Throwable error) {
        this.error = error;
    }

    @Override
    public void run() {
        ItemService.logError(error);
    }
}
