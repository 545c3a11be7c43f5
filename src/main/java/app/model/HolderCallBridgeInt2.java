/*
 * Defers ResultHolder.access$39100 with a holder and an index fixed when built, so each call()
 * repeats the same invocation and returns its result.
 */
package app.model;

final class HolderCallBridgeInt2 implements ResultCallable4 {
    private final ResultHolder holder;
    private final int index;

    public HolderCallBridgeInt2(ResultHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final Object call() {
        return ResultHolder.access$39100(holder, index);
    }
}
