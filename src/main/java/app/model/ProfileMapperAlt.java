/*
 * Func1 sending each ProductEntry through PickCardFactory.access$17400 and returning what it gives
 * back.
 */
package app.model;

final class ProfileMapperAlt implements Func1 {
   public static final ProfileMapperAlt INSTANCE = new ProfileMapperAlt();

   public ProfileMapperAlt() {
   }

   @Override
   public final Object call(Object value) {
      return PickCardFactory.access$17400((ProductEntry)value);
   }
}
