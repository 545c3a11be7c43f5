package app.model;

/**
 * Shared Func1 for Model.readMedalInfo; the argument must be a MedalInfo.
 */
final class AccessorFunction39100 implements Func1 {
    public static final AccessorFunction39100 INSTANCE = new AccessorFunction39100();

    public AccessorFunction39100() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readMedalInfo((MedalInfo) obj);
    }
}
