/*
 * Stateless shared mapper that takes the first element of a Pair3 and casts it to Integer.
 */
package app.model;

public final class PairFirstIntMapper implements Func1 {
   public static final PairFirstIntMapper INSTANCE = new PairFirstIntMapper();

   @Override
   public final Object call(Object value) {
      return (Integer)((Pair3)value).first;
   }
}
