/*
 * A stateless Func1 shared through INSTANCE that maps a DefaultHolder payload through
 * NearbyLikersHelper.ensureReady.
 */
package app.model;

final class TtMapFunc implements Func1 {
   public static final TtMapFunc INSTANCE = new TtMapFunc();

   public TtMapFunc() {}

   @Override
   public final Object call(Object payload) {
      return NearbyLikersHelper.ensureReady((DefaultHolder)payload);
   }
}
