/*
 * Stateless Func1 that casts its input to UserLimits and returns the result of
 * HomeMenuView.access$21600.
 */
package app.model;

final class UserLimitsFunc3 implements Func1 {
    public final static UserLimitsFunc3 INSTANCE = new UserLimitsFunc3();

    public UserLimitsFunc3() {}

    @Override
    public final Object call(Object value) {
        return HomeMenuView.access$21600((UserLimits) value);
    }
}
