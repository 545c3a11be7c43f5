/*
 * Stateless Func1 that casts each input to SyncBundle and returns ApiClient.unitOf of it.
 */
package app.model;

final class ResponseMapper3 implements Func1 {

    public static final ResponseMapper3 INSTANCE = new ResponseMapper3();

    public ResponseMapper3() {

    }

    @Override
    public final Object call(Object bundle) {
        return ApiClient.unitOf((SyncBundle) bundle);
    }
}
