/*
 * Wrapper callback that runs the wrapped callback only if the shared handled flag is still false
 * when call runs.
 */
package app.model;

final class UnlessFlaggedCall implements VoidCallback2 {
    /**
     * Read at each call, so a flag set after this wrapper was built still suppresses the callback.
     */
    private final boolean[] handled;
    private final VoidCallback2 callback;

    public UnlessFlaggedCall(boolean[] handled, VoidCallback2 callback) {
        this.handled = handled;
        this.callback = callback;
    }

    @Override
    public void call() {
        boolean[] handled = this.handled;
        VoidCallback2 callback = this.callback;
        if (!handled[0]) {
            callback.call();
        }
    }
}
