package app.model;

/**
 * Stateless two-argument mapper that passes both Booleans, in order, to
 * PopupDialogs.combineBooleans and returns its array.
 */
final class BooleanPairMapper implements Func2<Boolean, Boolean, Object[]> {
    public static final BooleanPairMapper INSTANCE = new BooleanPairMapper();

    public BooleanPairMapper() {}

    @Override
    public final Object[] call(final Boolean b, final Boolean b2) {
        return PopupDialogs.combineBooleans(b, b2);
    }
}
