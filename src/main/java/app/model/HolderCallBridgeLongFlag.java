/*
 * Binds a holder, a long, a count, paging info and a flag when built, and forwards them unchanged
 * to ResultHolder.access$24400 on call(), returning its result.
 */
package app.model;

final class HolderCallBridgeLongFlag implements ResultCallable4 {
    private final ResultHolder holder;
    private final long time;
    private final int count;
    private final PagingInfo paging;
    private final boolean enabled;

    public HolderCallBridgeLongFlag(ResultHolder holder, long time, int count, PagingInfo paging, boolean enabled) {
        this.holder = holder;
        this.time = time;
        this.count = count;
        this.paging = paging;
        this.enabled = enabled;
    }

    @Override
    public final Object call() {
        // Later changes to the caller's variables do not reach this call, but changes made inside
        // the same PagingInfo object do.
        return ResultHolder.access$24400(holder, time, count, paging, enabled);
    }
}
