/*
 * Action2 that casts both arguments to String and passes them, with the bridge, to
 * JsBridge.access$28000.
 */
package app.model;

final class OwnerStringPairCallback implements Action2 {
    private final JsBridge jsBridge;

    public OwnerStringPairCallback(JsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public final void call(Object obj, Object obj2) {
        JsBridge.access$28000(this.jsBridge, (String) obj, (String) obj2);
    }
}
