/*
 * Maps a SyncBundle argument, together with the ResultHolder given to the constructor, through
 * ResultHolder.access$34300 and returns the outcome.
 */
package app.model;

final class HolderUnaryBridgeBundleOwner implements Func1 {
    private final ResultHolder holder;

    public HolderUnaryBridgeBundleOwner(ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$34300(holder, (SyncBundle) value);
    }
}
