package app.model;

/**
 * Casts to Place2 and returns its copy, for MedalInfo.copy; any other input type throws
 * ClassCastException.
 */
final class AnchorMapper3 implements Func1 {
    public static final AnchorMapper3 INSTANCE = new AnchorMapper3();

    public AnchorMapper3() {
    }

    @Override
    public Object call(Object input) {
        return ((Place2) input).copy();
    }
}
