package app.model;

/**
 * Shared Func1 for Model.readPlaceVisit; the argument must be a PlaceVisit.
 */
final class AccessorFunction37500 implements Func1 {
    public static final AccessorFunction37500 INSTANCE = new AccessorFunction37500();

    public AccessorFunction37500() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readPlaceVisit((PlaceVisit) obj);
    }
}
