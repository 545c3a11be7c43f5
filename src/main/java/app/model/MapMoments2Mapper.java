/*
 * Func1 that casts each input to Moment and returns ContentManager.mapMoments2 of the wrapped
 * mapper and it.
 */
package app.model;

public final class MapMoments2Mapper implements Func1 {
    private final Func1 mapper;

    public MapMoments2Mapper(Func1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object call(Object moment) {
        return ContentManager.mapMoments2(this.mapper, (Moment)moment);
    }
}
