/*
 * Func1 that casts each input to Moment and returns manager.mapMoment called with the captured
 * string, the captured moment and that input, in that order.
 */
package app.model;

public final class MapMomentMapper implements Func1 {
    private final ContentManager manager;
    private final String value;
    private final Moment moment;

    public MapMomentMapper(ContentManager manager,
                           String value,
                           Moment moment) {
        this.manager = manager;
        this.value = value;
        this.moment = moment;
    }

    @Override
    public final Object call(Object result) {
        return this.manager.mapMoment(this.value, this.moment, (Moment)result);
    }
}
