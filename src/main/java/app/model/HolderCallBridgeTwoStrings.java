/*
 * Captures a holder and two strings, and on call() passes them to ResultHolder.access$24800 in the
 * order first, second, returning its result.
 */
package app.model;

final class HolderCallBridgeTwoStrings implements ResultCallable4 {
    private final ResultHolder holder;
    private final String first;
    private final String second;

    public HolderCallBridgeTwoStrings(ResultHolder holder, String first, String second) {
        this.holder = holder;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        return ResultHolder.access$24800(holder, first, second);
    }
}
