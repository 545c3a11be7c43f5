package app.model;

/**
 * Keeps the shown user where the fetch brings none.
 */
public final class UserDetailMapper implements Func1<UserProfile7, UserProfile7> {

    private final UserProfile7 user;

    public UserDetailMapper(UserProfile7 user) {
        this.user = user;
    }

    @Override
    public final UserProfile7 call(UserProfile7 value) {
        return value != null ? value : user;
    }
}
