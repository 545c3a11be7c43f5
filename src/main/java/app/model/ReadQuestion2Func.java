package app.model;

/**
 * Shared Func1 for Model.readQuestion2; the argument must be a Question2.
 */
final class ReadQuestion2Func implements Func1 {
    public static final ReadQuestion2Func INSTANCE = new ReadQuestion2Func();

    public ReadQuestion2Func() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readQuestion2((Question2) obj);
    }
}
