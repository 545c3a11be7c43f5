/*
 * Func1 that casts each input to Moment and returns ContentManager.mapMoment2 of the captured
 * moment and it.
 */
package app.model;

final class MapMoment2Mapper implements Func1 {
    private final Moment moment;

    public MapMoment2Mapper(Moment moment) {
        this.moment = moment;
    }

    @Override
    public final Object call(Object result) {
        return ContentManager.mapMoment2(this.moment, (Moment)result);
    }
}
