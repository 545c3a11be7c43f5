/*
 * Runs the VoidCallback2 it is given; the shared INSTANCE holds no state.
 */
package app.model;

final class InvokeCallback implements Action1 {
    public static final InvokeCallback INSTANCE = new InvokeCallback();

    public InvokeCallback() {}

    public final void call(Object action) {
        ((VoidCallback2)action).call();
    }
}
