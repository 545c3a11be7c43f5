/*
 * Func0 that calls manager.fetchPairs with the two captured strings in constructor order whenever
 * call() runs, returning its result.
 */
package app.model;

import rx.functions.Func0;

final class TwoStringCallable implements Func0 {
    private final String first;
    private final String second;
    private final ContentManager manager;

    public TwoStringCallable(ContentManager manager, String first, String second) {
        this.manager = manager;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        return this.manager.fetchPairs(this.first, this.second);
    }
}
