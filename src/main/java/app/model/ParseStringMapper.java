/*
 * Stateless Func1, shared through INSTANCE, returning FaceVerificationRepository.parseString of
 * each SyncBundle.
 */
package app.model;

final class ParseStringMapper implements Func1 {

    public static final ParseStringMapper INSTANCE = new ParseStringMapper();

    public ParseStringMapper() {

    }

    @Override
    public final Object call(Object bundle) {
        return FaceVerificationRepository.parseString((SyncBundle)bundle);
    }
}
