/*
 * Binds a holder and paging info, then maps each SyncBundle argument through
 * ResultHolder.access$36900 with them, paging before bundle, and returns the result.
 */
package app.model;

final class HolderUnaryBridgePagingBundle implements Func1 {
    private final ResultHolder holder;
    private final PagingInfo paging;

    public HolderUnaryBridgePagingBundle(ResultHolder holder, PagingInfo paging) {
        this.holder = holder;
        this.paging = paging;
    }

    @Override
    public final Object call(Object value) {
        return ResultHolder.access$36900(holder, paging, (SyncBundle) value);
    }
}
