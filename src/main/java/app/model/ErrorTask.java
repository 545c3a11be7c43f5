/*
 * Runnable that, when run, passes its stored callback to ProviderHolder.reportError.
 */
package app.model;

final class ErrorTask implements Runnable {

    public ErrorTask(VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        ProviderHolder.reportError(this.callback);
    }

    private final VoidCallback2 callback;
}
