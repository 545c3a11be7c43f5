package app.model;

/**
 * Mapper from UserProfile7 to Object[] that delegates to PopupDialogs.mapProfile; it holds no
 * state, so the shared INSTANCE is enough.
 */
final class AsqMapper implements Func1<UserProfile7, Object[]> {
    public static final AsqMapper INSTANCE = new AsqMapper();

    public AsqMapper() {}

    @Override
    public final Object[] call(final UserProfile7 userProfile7) {
        return PopupDialogs.mapProfile(userProfile7);
    }
}
