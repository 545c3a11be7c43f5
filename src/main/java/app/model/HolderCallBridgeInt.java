/*
 * Defers a call to ResultHolder.access$24100 with a holder and an index fixed when built, and
 * returns that call's result.
 */
package app.model;

final class HolderCallBridgeInt implements ResultCallable4 {
    private final ResultHolder holder;
    private final int index;

    public HolderCallBridgeInt(ResultHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final Object call() {
        return ResultHolder.access$24100(holder, index);
    }
}
