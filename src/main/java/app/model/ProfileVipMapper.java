package app.model;

/**
 * A changed profile becomes a bare change signal; see access$17100.
 */
final class ProfileVipMapper implements Func1 {
   public static final ProfileVipMapper INSTANCE = new ProfileVipMapper();

   public ProfileVipMapper() {
   }

   @Override
   public final Object call(Object value) {
      return PrivilegeManager.access$17100((UserProfile)value);
   }
}
