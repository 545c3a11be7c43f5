/*
 * Binds a FaceVerificationRepository; call(Object) casts its input to SyncBundle and returns
 * owner.mapSyncBundle's result.
 */
package app.model;

final class AppResultMapper implements Func1 {
    private final FaceVerificationRepository owner;

    public AppResultMapper(FaceVerificationRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object o) {
        return owner.mapSyncBundle((SyncBundle) o);
    }
}
