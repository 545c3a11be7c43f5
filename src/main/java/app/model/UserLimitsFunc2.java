/*
 * Stateless Func1 that casts its input to UserLimits and returns the result of
 * HomeMenuView.access$21800.
 */
package app.model;

final class UserLimitsFunc2 implements Func1 {
    public final static UserLimitsFunc2 INSTANCE = new UserLimitsFunc2();

    public UserLimitsFunc2() {}

    @Override
    public final Object call(Object value) {
        return HomeMenuView.access$21800((UserLimits) value);
    }
}
