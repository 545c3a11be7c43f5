/*
 * Wrapper callback that runs the wrapped callback only while the shared handled flag is false, the
 * same check UnlessFlaggedCall makes.
 */
package app.model;

final class UnlessFlaggedCallCopy2 implements VoidCallback2 {
    /**
     * Read at each call, so a flag set after construction still suppresses the callback.
     */
    private final boolean[] handled;
    private final VoidCallback2 callback;

    public UnlessFlaggedCallCopy2(boolean[] handled, VoidCallback2 callback) {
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
