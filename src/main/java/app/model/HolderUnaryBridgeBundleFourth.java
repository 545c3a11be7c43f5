/*
 * Shared, stateless Func1 that returns ResultHolder.access$40400 applied to its argument cast to
 * SyncBundle, with no holder involved.
 */
package app.model;

final class HolderUnaryBridgeBundleFourth implements Func1 {
    public static final HolderUnaryBridgeBundleFourth INSTANCE = new HolderUnaryBridgeBundleFourth();

    public HolderUnaryBridgeBundleFourth() {
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$40400((SyncBundle) value);
    }
}
