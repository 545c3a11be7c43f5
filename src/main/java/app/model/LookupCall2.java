/*
 * Calls CreditScoreApi.fetchByKey for the stored key, but only when this Func0 is called.
 */
package app.model;

import rx.functions.Func0;

final class LookupCall2 implements Func0 {
    private final String key;

    public LookupCall2(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return CreditScoreApi.fetchByKey(this.key);
    }
}
