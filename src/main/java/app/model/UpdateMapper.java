/*
 * Maps each CardState value through ResponseTypes.access$21800 together with the profile captured
 * at construction.
 */
package app.model;

final class UpdateMapper
implements Func1 {
    private final UserProfile7 sink;

    public UpdateMapper(UserProfile7 syncBundle) {
        this.sink = syncBundle;
    }

    @Override
    public final Object call(Object value) {
        return ResponseTypes.access$21800(this.sink, (ResponseTypes.CardState) value);
    }
}
