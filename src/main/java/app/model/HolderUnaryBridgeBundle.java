/*
 * Func1 that casts its argument to SyncBundle, hands it with the captured holder to
 * ResultHolder.access$17700 and returns that method's result.
 */
package app.model;

final class HolderUnaryBridgeBundle implements Func1 {
    private final ResultHolder holder;

    public HolderUnaryBridgeBundle(ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$17700(holder, (SyncBundle) value);
    }
}
