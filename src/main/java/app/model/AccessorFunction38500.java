package app.model;

/**
 * Shared Func1 for Model.readCard; the argument must be a Card.
 */
final class AccessorFunction38500 implements Func1 {
    public static final AccessorFunction38500 INSTANCE = new AccessorFunction38500();

    public AccessorFunction38500() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readCard((Card) obj);
    }
}
