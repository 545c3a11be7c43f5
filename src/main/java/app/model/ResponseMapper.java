/*
 * Stateless Func1 that casts each value to SyncBundle and returns DataHub.access$33600 of it.
 */
package app.model;

public final class ResponseMapper implements Func1 {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    public ResponseMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return DataHub.access$33600((SyncBundle) obj);
    }
}
