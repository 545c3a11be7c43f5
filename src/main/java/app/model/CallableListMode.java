/*
 * Defers work on a list and an ABManager.AbMode: nothing runs until call(), which passes both
 * captured values to SessionHolder2.access$31900 and returns its result.
 */
package app.model;

import java.util.List;
import java.util.concurrent.Callable;

public final class CallableListMode implements Callable {
    private final List list;
    private final ABManager.AbMode mode;

    public CallableListMode(List list, ABManager.AbMode mode) {
        this.list = list;
        this.mode = mode;
    }

    @Override
    public final Object call() {
        return SessionHolder2.access$31900(this.list, this.mode);
    }
}
