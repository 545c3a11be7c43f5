/*
 * Stateless Action1 whose single INSTANCE passes each value, after a cast to UserProfile7, to
 * static ResultHolder.access$40800 with no holder.
 */
package app.model;

final class HolderRunBridgeProfileSingletonThird implements Action1 {
    public static final HolderRunBridgeProfileSingletonThird INSTANCE = new HolderRunBridgeProfileSingletonThird();

    public HolderRunBridgeProfileSingletonThird() {
    }

    @Override
    public final void call(Object value) {
        ResultHolder.access$40800((UserProfile7) value);
    }
}
