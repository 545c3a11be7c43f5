/*
 * Returns ResultHolder.access$36800 applied to the captured holder and the argument cast to
 * SyncBundle; an argument that is not a bundle fails the cast.
 */
package app.model;

final class HolderUnaryBridgeBundleThird implements Func1 {
    private final ResultHolder holder;

    public HolderUnaryBridgeBundleThird(ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$36800(holder, (SyncBundle) value);
    }
}
