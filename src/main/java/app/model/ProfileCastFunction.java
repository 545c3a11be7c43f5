/*
 * Shared two-argument function that returns its first argument cast to UserProfile and ignores the
 * second.
 */
package app.model;

final class ProfileCastFunction implements dWM {
    public static final ProfileCastFunction INSTANCE = new ProfileCastFunction();

    public ProfileCastFunction() {
    }

    @Override
    public final Object ˊˋ(Object obj, Object obj2) {
        return (UserProfile) obj;
    }
}
