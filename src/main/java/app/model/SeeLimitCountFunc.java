/*
 * Stateless map step for loadLikers that casts each value to UserLimits and returns its see-limit
 * count, or 0 when that count is absent.
 */
package app.model;

final class SeeLimitCountFunc implements Func1 {
   public static final SeeLimitCountFunc INSTANCE = new SeeLimitCountFunc();

   public SeeLimitCountFunc() {
   }

   @Override
   public final Object call(Object limits) {
      return NearbyLikersHelper.likeCountOf((UserLimits)limits);
   }
}
