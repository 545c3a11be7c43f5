/*
 * Keeps only an int, casts each argument to SyncBundle and returns ResultHolder.access$39300 of
 * the index and the bundle.
 */
package app.model;

final class HolderUnaryBridgeIntBundle implements Func1 {
    private final int index;

    public HolderUnaryBridgeIntBundle(int index) {
        this.index = index;
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$39300(index, (SyncBundle) value);
    }
}
