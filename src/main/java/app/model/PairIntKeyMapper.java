/*
 * Stateless shared mapper that returns the first element of a Pair3 cast to Integer, the same way
 * as PairFirstIntMapper.
 */
package app.model;

public final class PairIntKeyMapper implements Func1 {
   public static final PairIntKeyMapper INSTANCE = new PairIntKeyMapper();

   @Override
   public final Object call(Object value) {
      return (Integer)((Pair3)value).first;
   }
}
