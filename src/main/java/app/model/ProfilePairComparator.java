/*
 * Stateless Func2 that casts both arguments to UserProfile7 and returns
 * PrivilegeManager.compareProfiles for them in the order given.
 */
package app.model;

final class ProfilePairComparator implements Func2 {
    public static final ProfilePairComparator INSTANCE = new ProfilePairComparator();

    public ProfilePairComparator() {
    }

    @Override
    public final Object call(Object profile1, Object profile2) {
        return PrivilegeManager.compareProfiles((UserProfile7) profile1, (UserProfile7) profile2);
    }
}
