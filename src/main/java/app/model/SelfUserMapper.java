package app.model;

/**
 * Hands on the current user as it is observed; the profile screen binds a copy.
 */
public final class SelfUserMapper implements Func1<UserProfile7, UserProfile7> {

    public static final SelfUserMapper INSTANCE = new SelfUserMapper();

    @Override
    public final UserProfile7 call(UserProfile7 value) {
        return value == null ? null : value.copy();
    }
}
