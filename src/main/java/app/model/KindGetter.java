/*
 * Casts its argument to InterestCategory and returns MatchFilter2.access$9000 for it.
 */
package app.model;

final class KindGetter implements ValueFunction {
   public static final KindGetter INSTANCE = new KindGetter();

   public KindGetter() {
   }

   @Override
   public final Object call(Object value) {
      return MatchFilter2.access$9000((InterestCategory)value);
   }
}
