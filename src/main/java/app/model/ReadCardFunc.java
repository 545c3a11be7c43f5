package app.model;

/**
 * Shared Func1 for Model.readCard; the argument must be a Card.
 */
final class ReadCardFunc implements Func1 {
    public static final ReadCardFunc INSTANCE = new ReadCardFunc();

    public ReadCardFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readCard((Card) obj);
    }
}
