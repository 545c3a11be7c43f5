/*
 * Stateless Func1, shared through INSTANCE, that casts its argument to PlaceQuery and returns
 * ClientInitializerB.access$10500 of it.
 */
package app.model;

final class PlaceQueryMapper implements Func1 {
    public static final PlaceQueryMapper INSTANCE = new PlaceQueryMapper();

    public PlaceQueryMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ClientInitializerB.access$10500((PlaceQuery) obj);
    }
}
