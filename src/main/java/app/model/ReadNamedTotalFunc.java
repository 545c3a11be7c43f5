package app.model;

/**
 * Shared Func1 for Model.readNamedTotal; the argument must be a NamedTotal.
 */
final class ReadNamedTotalFunc implements Func1 {
    public static final ReadNamedTotalFunc INSTANCE = new ReadNamedTotalFunc();

    public ReadNamedTotalFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readNamedTotal((NamedTotal) obj);
    }
}
