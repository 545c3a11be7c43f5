/*
 * Captures a key, a RequestBody and two booleans; each call() passes all four, in constructor
 * order, to CreditScoreApi.keyFlags and returns its result, so nothing happens until call() runs.
 */
package app.model;

import okhttp3.RequestBody;

final class FlagsSupplierTask implements ResultCallable4 {
    private final String key;
    private final RequestBody target;
    private final boolean flagOne;
    private final boolean flagTwo;

    public FlagsSupplierTask(String key, RequestBody target, boolean flagOne, boolean flagTwo) {
        this.key = key;
        this.target = target;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }

    @Override
    public final Object call() {
        // flagOne and flagTwo are both booleans, so swapping them here would still compile.
        return CreditScoreApi.keyFlags(key, target, flagOne, flagTwo);
    }
}
