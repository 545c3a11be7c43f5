/*
 * Fieldless Action1 used through INSTANCE, which casts every incoming value to UserProfile7 and
 * forwards it alone to ResultHolder.access$41000.
 */
package app.model;

final class HolderRunBridgeProfileSingletonFourth implements Action1 {
    public static final HolderRunBridgeProfileSingletonFourth INSTANCE = new HolderRunBridgeProfileSingletonFourth();

    public HolderRunBridgeProfileSingletonFourth() {
    }

    @Override
    public final void call(Object value) {
        ResultHolder.access$41000((UserProfile7) value);
    }
}
