package app.model;

/**
 * Casts to PlaceKind and passes it to Place2.toMedal; any other input type throws
 * ClassCastException.
 */
final class AnchorMapper3 implements Func1 {
    public static final AnchorMapper3 INSTANCE = new AnchorMapper3();

    public AnchorMapper3() {
    }

    @Override
    public Object call(Object input) {
        return Place2.toMedal((PlaceKind) input);
    }
}
