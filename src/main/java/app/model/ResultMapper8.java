/*
 * Func1 singleton that casts each item to SyncBundle and maps it through
 * CreditScoreApi.parseResponse.
 */
package app.model;

public final class ResultMapper8 implements Func1 {
    public static final ResultMapper8 INSTANCE = new ResultMapper8();

    @Override
    public final Object call(Object resource) {
        return CreditScoreApi.parseResponse((SyncBundle) resource);
    }
}
