package app.model;

/**
 * Shared Func1 for Model.readPlaceVisit; the argument must be a PlaceVisit.
 */
final class ReadPlaceVisitFunc implements Func1 {
    public static final ReadPlaceVisitFunc INSTANCE = new ReadPlaceVisitFunc();

    public ReadPlaceVisitFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readPlaceVisit((PlaceVisit) obj);
    }
}
