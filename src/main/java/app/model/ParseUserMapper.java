/*
 * Stateless Func1, shared through INSTANCE, returning FaceVerificationRepository.parseUser of each
 * SyncBundle.
 */
package app.model;

final class ParseUserMapper implements Func1 {

    public static final ParseUserMapper INSTANCE = new ParseUserMapper();

    public ParseUserMapper() {

    }

    @Override
    public final Object call(Object bundle) {
        return FaceVerificationRepository.parseUser((SyncBundle)bundle);
    }
}
