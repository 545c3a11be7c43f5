/*
 * Adapts UserProfile.access$19700 to Func1: call casts its argument to String and returns that
 * method's result.
 */
package app.model;

final class StringToUserProfileFunc implements Func1 {
    public static final StringToUserProfileFunc instance = new StringToUserProfileFunc();

    public StringToUserProfileFunc() {
    }

    @Override
    public Object call(Object obj) {
        return UserProfile.access$19700((String) obj);
    }
}
