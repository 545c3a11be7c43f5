/*
 * Func1 passing each CardType through PickCardFactory.mapCardType and returning the mapped value.
 */
package app.model;

final class TypeMapper implements Func1 {
   public static final TypeMapper INSTANCE = new TypeMapper();

   public TypeMapper() {
   }

   @Override
   public final Object call(Object value) {
      return PickCardFactory.mapCardType((PickCardFactory.CardType)value);
   }
}
