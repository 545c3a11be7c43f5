package app.model;

/**
 * Lets through only a user that is there.
 */
public final class SelfUserFilter implements Func1<UserProfile7, Boolean> {

    public static final SelfUserFilter INSTANCE = new SelfUserFilter();

    @Override
    public final Boolean call(UserProfile7 value) {
        return value != null;
    }
}
