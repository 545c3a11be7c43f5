package app.model;

/**
 * Lets through only a loaded user.
 */
public final class UserUpdateFilter implements Func1<UserProfile7, Boolean> {

    public static final UserUpdateFilter INSTANCE = new UserUpdateFilter();

    @Override
    public final Boolean call(UserProfile7 value) {
        return value != null && value.id != null;
    }
}
