/*
 * Another Func1 with no fields behind one INSTANCE, which casts the argument to SyncBundle and
 * returns ResultHolder.access$38800 of it without passing a holder.
 */
package app.model;

final class HolderUnaryBridgeBundleSingletonAlt implements Func1 {
    public static final HolderUnaryBridgeBundleSingletonAlt INSTANCE = new HolderUnaryBridgeBundleSingletonAlt();

    public HolderUnaryBridgeBundleSingletonAlt() {
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$38800((SyncBundle) value);
    }
}
