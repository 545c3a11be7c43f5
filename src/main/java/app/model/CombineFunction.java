/*
 * Zip function for bind's combineLatest: user, counts and status go into a Triple in that order,
 * which updateCard reads as first, second and third.
 */
package app.model;

final class CombineFunction implements Mapper3 {
   public static final CombineFunction instance = new CombineFunction();

   public CombineFunction() {}

   @Override
   public final Object call(Object user, Object counts, Object status) {
      return PrivilegeCardLayout.toTriple((UserProfile7) user, (ResponseTypes.LikeCounts) counts, (LikerStatus) status);
   }
}
