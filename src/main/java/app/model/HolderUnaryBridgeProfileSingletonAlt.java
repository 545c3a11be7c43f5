/*
 * Single shared Func1 with no state that returns ResultHolder.access$35300 of its argument after a
 * cast to UserProfile7, so other types throw.
 */
package app.model;

final class HolderUnaryBridgeProfileSingletonAlt implements Func1 {
    public static final HolderUnaryBridgeProfileSingletonAlt INSTANCE = new HolderUnaryBridgeProfileSingletonAlt();

    public HolderUnaryBridgeProfileSingletonAlt() {
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$35300((UserProfile7) value);
    }
}
