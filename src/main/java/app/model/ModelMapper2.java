/*
 * Binds a FaceVerificationRepository; each input is cast to SyncBundle and mapped by
 * owner.mapSync.
 */
package app.model;

final class ModelMapper2 implements Func1 {
    private final FaceVerificationRepository owner;

    public ModelMapper2(FaceVerificationRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object o) {
        return owner.mapSync((SyncBundle) o);
    }
}
