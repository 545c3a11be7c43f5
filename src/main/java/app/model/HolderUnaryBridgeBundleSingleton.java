/*
 * Single shared Func1 with no fields that casts its argument to SyncBundle and returns
 * ResultHolder.access$34400 of it.
 */
package app.model;

final class HolderUnaryBridgeBundleSingleton implements Func1 {
    public static final HolderUnaryBridgeBundleSingleton INSTANCE = new HolderUnaryBridgeBundleSingleton();

    public HolderUnaryBridgeBundleSingleton() {
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$34400((SyncBundle) value);
    }
}
