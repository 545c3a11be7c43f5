/*
 * Captures a holder, a long, a show type and a flag, and each call() passes them to
 * ResultHolder.access$25600 in that order, returning the method's result unchanged.
 */
package app.model;

final class HolderCallBridgeLongShowType implements ResultCallable4 {
    private final ResultHolder holder;
    private final long time;
    private final ResponseTypes.ShowType showType;
    private final boolean flag;

    public HolderCallBridgeLongShowType(ResultHolder holder, long time, ResponseTypes.ShowType showType, boolean flag) {
        this.holder = holder;
        this.time = time;
        this.showType = showType;
        this.flag = flag;
    }

    @Override
    public final Object call() {
        return ResultHolder.access$25600(holder, time, showType, flag);
    }
}
