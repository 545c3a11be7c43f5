package app.model;

/**
 * Profiles compared by VIP expiry for distinctUntilChanged; see access$15100.
 */
final class ProfileVipComparator implements Func2 {
   public static final ProfileVipComparator INSTANCE = new ProfileVipComparator();

   public ProfileVipComparator() {
   }

   @Override
   public final Object call(Object first, Object second) {
      return PrivilegeManager.access$15100((UserProfile)first, (UserProfile)second);
   }
}
