/*
 * Stateless Func1 that casts its input to UserProfile7 and returns the result of
 * HomeMenuView.access$17400.
 */
package app.model;

final class UserProfileFunc implements Func1 {
    public final static UserProfileFunc INSTANCE = new UserProfileFunc();

    public UserProfileFunc() {}

    @Override
    public final Object call(Object value) {
        return HomeMenuView.access$17400((UserProfile7) value);
    }
}
