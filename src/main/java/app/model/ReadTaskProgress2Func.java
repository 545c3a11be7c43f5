package app.model;

/**
 * Shared Func1 for Model.readTaskProgress2; the argument must be a TaskProgress2.
 */
final class ReadTaskProgress2Func implements Func1 {
    public static final ReadTaskProgress2Func INSTANCE = new ReadTaskProgress2Func();

    public ReadTaskProgress2Func() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readTaskProgress2((TaskProgress2) obj);
    }
}
