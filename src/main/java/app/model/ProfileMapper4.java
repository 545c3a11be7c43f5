/*
 * Func1 passing a ProductEntry to PickCardFactory.access$17700 and returning that result
 * unchanged.
 */
package app.model;

final class ProfileMapper4 implements Func1 {
   public static final ProfileMapper4 INSTANCE = new ProfileMapper4();

   public ProfileMapper4() {
   }

   @Override
   public final Object call(Object value) {
      return PickCardFactory.access$17700((ProductEntry)value);
   }
}
