/*
 * Func1 that casts each input to Moment and returns manager.momentsUpdate with the captured string
 * and that moment.
 */
package app.model;

public final class MomentsUpdateMapper implements Func1 {
    private final ContentManager manager;
    private final String value;

    public MomentsUpdateMapper(ContentManager manager, String value) {
        this.manager = manager;
        this.value = value;
    }

    @Override
    public final Object call(Object moment) {
        return this.manager.momentsUpdate(this.value, (Moment)moment);
    }
}
