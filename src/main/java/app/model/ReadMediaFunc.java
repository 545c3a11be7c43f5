package app.model;

/**
 * Shared Func1 for Model.readMedia; the argument must be a Media.
 */
final class ReadMediaFunc implements Func1 {
    public static final ReadMediaFunc INSTANCE = new ReadMediaFunc();

    public ReadMediaFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readMedia((Media) obj);
    }
}
