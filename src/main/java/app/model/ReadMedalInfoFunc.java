package app.model;

/**
 * Shared Func1 for Model.readMedalInfo; the argument must be a MedalInfo.
 */
final class ReadMedalInfoFunc implements Func1 {
    public static final ReadMedalInfoFunc INSTANCE = new ReadMedalInfoFunc();

    public ReadMedalInfoFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readMedalInfo((MedalInfo) obj);
    }
}
