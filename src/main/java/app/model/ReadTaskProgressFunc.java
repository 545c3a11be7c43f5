package app.model;

/**
 * Shared Func1 for Model.readTaskProgress; the argument must be a TaskProgress.
 */
final class ReadTaskProgressFunc implements Func1 {
    public static final ReadTaskProgressFunc INSTANCE = new ReadTaskProgressFunc();

    public ReadTaskProgressFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readTaskProgress((TaskProgress) obj);
    }
}
