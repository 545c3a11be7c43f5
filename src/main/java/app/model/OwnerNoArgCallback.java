/*
 * VoidCallback2 that, when called, invokes JsBridge.access$28100 on the captured bridge.
 */
package app.model;

final class OwnerNoArgCallback implements VoidCallback2 {
    private final JsBridge jsBridge;

    public OwnerNoArgCallback(JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public final void call() {
        JsBridge.access$28100(this.jsBridge);
    }
}
