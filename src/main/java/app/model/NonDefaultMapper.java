/*
 * Predicate behind observeSelection. It is true for each moment except the shared placeholder,
 * compared with Moment.equals.
 */
package app.model;

final class NonDefaultMapper implements Func1 {
   public static final NonDefaultMapper INSTANCE = new NonDefaultMapper();

   public NonDefaultMapper() {}

   @Override
   public final Object call(Object input) {
      Moment moment = (Moment)input;
      return !moment.equals(MediaPickerHelper.placeholderItem);
   }
}
