/*
 * Fieldless Action1 reached through one INSTANCE, which casts each value to UserProfile7 and hands
 * it to static ResultHolder.access$37500.
 */
package app.model;

final class HolderRunBridgeProfileSingleton2 implements Action1 {
    public static final HolderRunBridgeProfileSingleton2 INSTANCE = new HolderRunBridgeProfileSingleton2();

    public HolderRunBridgeProfileSingleton2() {
    }

    @Override
    public final void call(Object value) {
        ResultHolder.access$37500((UserProfile7) value);
    }
}
