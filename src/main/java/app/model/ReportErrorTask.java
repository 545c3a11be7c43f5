/*
 * Runnable that hands the Throwable captured at construction to ContentManager.access$36800 when
 * run.
 */
package app.model;

final class ReportErrorTask implements Runnable {

    private final Throwable error;

    public ReportErrorTask(Throwable error) {
        this.error = error;
    }

    @Override
    public final void run() {
        ContentManager.access$36800(error);
    }
}
