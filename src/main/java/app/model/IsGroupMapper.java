/*
 * Func1 mapping a CardModel to a boxed Boolean of its isGroup result.
 */
package app.model;

final class IsGroupMapper implements Func1 {
   public static final IsGroupMapper INSTANCE = new IsGroupMapper();

   public IsGroupMapper() {
   }

   @Override
   public final Object call(Object value) {
      return Boolean.valueOf(((CardModel)value).isGroup());
   }
}
