/*
 * Fieldless Func1 shared through INSTANCE that returns ResultHolder.access$37100 of its argument
 * cast to UserProfile7.
 */
package app.model;

final class HolderUnaryBridgeProfileSingleton implements Func1 {
    public static final HolderUnaryBridgeProfileSingleton INSTANCE = new HolderUnaryBridgeProfileSingleton();

    public HolderUnaryBridgeProfileSingleton() {
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$37100((UserProfile7) value);
    }
}
