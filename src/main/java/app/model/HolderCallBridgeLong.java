/*
 * Holds a holder and a long captured when built, and passes both to ResultHolder.access$25900
 * whenever call() runs.
 */
package app.model;

final class HolderCallBridgeLong implements ResultCallable4 {
    private final ResultHolder holder;
    private final long time;

    public HolderCallBridgeLong(ResultHolder holder, long time) {
        this.holder = holder;
        this.time = time;
    }

    @Override
    public final Object call() {
        return ResultHolder.access$25900(holder, time);
    }
}
