/*
 * Stateless Action1 whose shared INSTANCE casts each value to UserProfile7 and passes it, with no
 * holder, to static ResultHolder.access$35000.
 */
package app.model;

final class HolderRunBridgeProfileSingleton implements Action1 {
    public static final HolderRunBridgeProfileSingleton INSTANCE = new HolderRunBridgeProfileSingleton();

    public HolderRunBridgeProfileSingleton() {
    }

    @Override
    public final void call(Object value) {
        ResultHolder.access$35000((UserProfile7) value);
    }
}
