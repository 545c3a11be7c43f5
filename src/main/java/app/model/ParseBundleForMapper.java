/*
 * Func1 that casts each input to SyncBundle and returns helper.parseBundleFor, with the captured
 * string first and the bundle second.
 */
package app.model;

final class ParseBundleForMapper implements Func1 {

    private final FaceVerificationRepository helper;
    private final String value;

    public ParseBundleForMapper(FaceVerificationRepository helper,
                                String value) {
        this.helper = helper;
        this.value = value;
    }

    @Override
    public final Object call(Object bundle) {
        return this.helper.parseBundleFor(this.value, (SyncBundle)bundle);
    }
}
