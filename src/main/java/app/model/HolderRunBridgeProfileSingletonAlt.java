/*
 * Stateless, shared Action1 that passes each value, cast to UserProfile7, to static
 * ResultHolder.access$40700 without any holder.
 */
package app.model;

final class HolderRunBridgeProfileSingletonAlt implements Action1 {
    public static final HolderRunBridgeProfileSingletonAlt INSTANCE = new HolderRunBridgeProfileSingletonAlt();

    public HolderRunBridgeProfileSingletonAlt() {
    }

    @Override
    public final void call(Object value) {
        ResultHolder.access$40700((UserProfile7) value);
    }
}
