/*
 * Stateless Func1 that casts its input to UserLimits and returns the result of
 * HomeMenuView.access$24800.
 */
package app.model;

final class UserLimitsFunc implements Func1 {
    public final static UserLimitsFunc INSTANCE = new UserLimitsFunc();

    public UserLimitsFunc() {}

    @Override
    public final Object call(Object value) {
        return HomeMenuView.access$24800((UserLimits) value);
    }
}
