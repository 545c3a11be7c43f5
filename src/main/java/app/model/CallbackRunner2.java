/*
 * Adapts a CallbackHost.Callback to VoidCallback2: each call runs the callback's onComplete.
 */
package app.model;

final class CallbackRunner2 implements VoidCallback2 {
    private final CallbackHost.Callback callback;

    @Override
    public final void call() {
        this.callback.onComplete();
    }

    public CallbackRunner2(CallbackHost.Callback callback) {
        this.callback = callback;
    }
}
