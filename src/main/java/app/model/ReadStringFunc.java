package app.model;

/**
 * Shared Func1 for Model.readString; the argument must be a String.
 */
final class ReadStringFunc implements Func1 {
    public static final ReadStringFunc INSTANCE = new ReadStringFunc();

    public ReadStringFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readString((String) obj);
    }
}
