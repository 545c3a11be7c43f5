package app.model;

/**
 * Shared Func1 for Model.readPlace3; the argument must be a Place3.
 */
final class ReadPlace3Func implements Func1 {
    public static final ReadPlace3Func INSTANCE = new ReadPlace3Func();

    public ReadPlace3Func() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readPlace3((Place3) obj);
    }
}
