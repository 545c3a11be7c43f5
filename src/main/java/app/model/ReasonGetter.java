package app.model;

/**
 * Argument must be a ZodiacSign. Any other type throws ClassCastException.
 */
final class ReasonGetter implements Func1 {
   public static final ReasonGetter INSTANCE = new ReasonGetter();

   public ReasonGetter() {
   }

   @Override
   public final Object call(Object value) {
      return MatchFilter2.access$10500((ZodiacSign)value);
   }
}
