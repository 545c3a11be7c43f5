package app.model;

/**
 * Whether a profile is blocked; stateless, so one shared instance serves.
 */
final class BlockedCheck implements Func1<UserProfile, Boolean> {
    public static final BlockedCheck INSTANCE = new BlockedCheck();

    private BlockedCheck() {}

    @Override
    public final Boolean call(final UserProfile user) {
        return UserProfile7.isBlocked(user);
    }
}
