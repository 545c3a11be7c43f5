package app.model;

/**
 * Stateless mapper that turns a Pair3 into a String by returning PopupDialogs.mapPair's result.
 */
final class CursorMapper implements Func1<Pair3, String> {
    public static final CursorMapper INSTANCE = new CursorMapper();

    public CursorMapper() {}

    @Override
    public final String call(final Pair3 pair3) {
        return PopupDialogs.mapPair(pair3);
    }
}
