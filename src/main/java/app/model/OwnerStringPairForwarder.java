/*
 * Action2 that casts both arguments to String and hands them, in order, to the bridge's
 * invokeShareImageCallback.
 */
package app.model;

final class OwnerStringPairForwarder implements Action2 {
    private final JsBridge jsBridge;

    public OwnerStringPairForwarder(JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public final void call(Object obj, Object obj2) {
        this.jsBridge.invokeShareImageCallback((String) obj, (String) obj2);
    }
}
