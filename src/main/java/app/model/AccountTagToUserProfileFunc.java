/*
 * Adapts UserProfile.access$20000 to Func1: call casts its argument to AccountTag and returns that
 * method's result.
 */
package app.model;

final class AccountTagToUserProfileFunc implements Func1 {
    public static final AccountTagToUserProfileFunc instance = new AccountTagToUserProfileFunc();

    public AccountTagToUserProfileFunc() {
    }

    @Override
    public Object call(Object obj) {
        return UserProfile.access$20000((AccountTag) obj);
    }
}
