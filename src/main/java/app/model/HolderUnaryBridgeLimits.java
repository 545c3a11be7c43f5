/*
 * Shared, stateless Func1 that returns ResultHolder.access$27700 of its argument cast to
 * UserLimits.
 */
package app.model;

final class HolderUnaryBridgeLimits implements Func1 {
    public static final HolderUnaryBridgeLimits INSTANCE = new HolderUnaryBridgeLimits();

    public HolderUnaryBridgeLimits() {
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$27700((UserLimits) value);
    }
}
