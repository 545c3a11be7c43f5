/*
 * Takes the same five values as HolderCallBridgeLongFlag but targets ResultHolder.access$36500, so
 * the two classes are not interchangeable.
 */
package app.model;

final class HolderCallBridgeLongPaging implements ResultCallable4 {
    private final ResultHolder holder;
    private final long time;
    private final int count;
    private final PagingInfo paging;
    private final boolean enabled;

    public HolderCallBridgeLongPaging(ResultHolder holder, long time, int count, PagingInfo paging, boolean enabled) {
        this.holder = holder;
        this.time = time;
        this.count = count;
        this.paging = paging;
        this.enabled = enabled;
    }

    @Override
    public final Object call() {
        return ResultHolder.access$36500(holder, time, count, paging, enabled);
    }
}
