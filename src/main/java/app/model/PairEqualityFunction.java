/*
 * Func2 that judges two UserProfiles unchanged only when both have a private secret with equal
 * expiresTime, via PrivilegeManager.access$18700.
 */
package app.model;

final class PairEqualityFunction implements Func2 {
   public static final PairEqualityFunction INSTANCE = new PairEqualityFunction();

   public PairEqualityFunction() {
   }

   @Override
   public final Object call(Object first, Object second) {
      return PrivilegeManager.access$18700((UserProfile)first, (UserProfile)second);
   }
}
