/*
 * Shared stateless combiner that wraps its three arguments, in order, into a new Triple.
 */
package app.model;

public final class TripleFactory3 implements Func3 {
   public static final TripleFactory3 instance = new TripleFactory3();

   @Override
   public final Object call(Object first, Object second, Object third) {
      return new Triple<>(first, second, third);
   }
}
