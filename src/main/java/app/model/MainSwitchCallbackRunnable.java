/*
 * Runnable that keeps a MainSwitchView and a ResultCallable4 and, when run, casts the callback to
 * dWE and passes both to access$14200.
 */
package app.model;

final class MainSwitchCallbackRunnable implements Runnable {
    private final MainSwitchView owner;
    private final ResultCallable4 callback;

    public MainSwitchCallbackRunnable(MainSwitchView owner, ResultCallable4 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The cast to dWE happens only when run executes, so a callback of another type fails
        // there, not at construction.
        MainSwitchView.access$14200(owner, (dWE) callback);
    }
}
