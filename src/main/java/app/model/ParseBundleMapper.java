/*
 * Func1 that casts each input to SyncBundle and returns helper.parseBundle of it.
 */
package app.model;

final class ParseBundleMapper implements Func1 {

    private final FaceVerificationRepository helper;

    public ParseBundleMapper(FaceVerificationRepository helper) {
        this.helper = helper;
    }

    @Override
    public final Object call(Object bundle) {
        return this.helper.parseBundle((SyncBundle)bundle);
    }
}
