/*
 * A stateless Func1 shared through INSTANCE that maps an Integer payload through
 * NearbyLikersHelper.getLikersType.
 */
package app.model;

final class IntegerMapFunc2 implements Func1 {
   public static final IntegerMapFunc2 INSTANCE = new IntegerMapFunc2();

   public IntegerMapFunc2() {}

   @Override
   public final Object call(Object payload) {
      return NearbyLikersHelper.getLikersType((Integer)payload);
   }
}
