package app.model;

/**
 * Shared Func1 for Model.readLiveRoom2; the argument must be a LiveRoom2.
 */
final class ReadLiveRoom2Func implements Func1 {
    public static final ReadLiveRoom2Func INSTANCE = new ReadLiveRoom2Func();

    public ReadLiveRoom2Func() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readLiveRoom2((LiveRoom2) obj);
    }
}
