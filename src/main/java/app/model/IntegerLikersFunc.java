/*
 * A stateless Func1 shared through INSTANCE that maps an Integer payload through
 * NearbyLikersHelper.getLikersCount.
 */
package app.model;

final class IntegerLikersFunc implements Func1 {
   public static final IntegerLikersFunc INSTANCE = new IntegerLikersFunc();

   public IntegerLikersFunc() {}

   @Override
   public final Object call(Object payload) {
      return NearbyLikersHelper.getLikersCount((Integer)payload);
   }
}
