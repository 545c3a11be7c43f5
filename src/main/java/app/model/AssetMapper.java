/*
 * Maps each incoming profile value through ResponseTypes.access$22300, paired with the profile
 * captured at construction.
 */
package app.model;

final class AssetMapper
implements Func1 {
    private final UserProfile7 sink;

    public AssetMapper(UserProfile7 syncBundle) {
        this.sink = syncBundle;
    }

    @Override
    public final Object call(Object value) {
        return ResponseTypes.access$22300(this.sink, (UserProfile7) value);
    }
}
