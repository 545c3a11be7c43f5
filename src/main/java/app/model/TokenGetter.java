/*
 * Casts its argument to Occupation and returns MatchFilter2.access$10800 for it.
 */
package app.model;

final class TokenGetter implements ValueFunction {
   public static final TokenGetter INSTANCE = new TokenGetter();

   public TokenGetter() {
   }

   @Override
   public final Object call(Object value) {
      return MatchFilter2.access$10800((Occupation)value);
   }
}
