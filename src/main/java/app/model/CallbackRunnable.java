/*
 * Wraps a VoidCallback2 as a Runnable, so that run invokes the callback if one was given and
 * otherwise does nothing.
 */
package app.model;

public final class CallbackRunnable implements Runnable {
    private final VoidCallback2 action;

    public final void run() {
        if(this.action != null) {
            this.action.call();
        }

    }

    public CallbackRunnable(VoidCallback2 action) {
        this.action = action;
    }
}
