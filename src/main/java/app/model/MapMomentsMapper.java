/*
 * Func1 that casts each input to Moment and returns ContentManager.mapMoments of the wrapped
 * mapper and it.
 */
package app.model;

public final class MapMomentsMapper implements Func1 {
    private final Func1 mapper;

    public MapMomentsMapper(Func1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object call(Object moment) {
        return ContentManager.mapMoments(this.mapper, (Moment)moment);
    }
}
