/*
 * Stateless mapping shared through INSTANCE: each argument, cast to SyncBundle, goes to static
 * ResultHolder.access$39700, and its result is returned.
 */
package app.model;

final class HolderUnaryBridgeBundleFifth implements Func1 {
    public static final HolderUnaryBridgeBundleFifth INSTANCE = new HolderUnaryBridgeBundleFifth();

    public HolderUnaryBridgeBundleFifth() {
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$39700((SyncBundle) value);
    }
}
