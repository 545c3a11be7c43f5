/*
 * Stateless mapper returning CreditScoreApi.mapSyncBundle of each input cast to SyncBundle; shared
 * through INSTANCE.
 */
package app.model;

final class RequestMapperAlt implements Func1 {
    public static final RequestMapperAlt INSTANCE = new RequestMapperAlt();

    public RequestMapperAlt() {}

    @Override
    public final Object call(Object o) {
        return CreditScoreApi.mapSyncBundle((SyncBundle) o);
    }
}
