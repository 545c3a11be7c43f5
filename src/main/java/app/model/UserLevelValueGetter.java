/*
 * Returns a UserLevel's code as an Integer for callers that take a Func1.
 */
package app.model;

final class UserLevelValueGetter implements Func1 {
    public static final UserLevelValueGetter INSTANCE = new UserLevelValueGetter();

    public UserLevelValueGetter() {
    }

    @Override
    public final Object call(Object obj) {
        return Integer.valueOf(((UserLevel) obj).code);
    }
}
