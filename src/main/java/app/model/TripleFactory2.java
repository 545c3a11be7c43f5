/*
 * A shared stateless function that combines its three arguments, in order, into a new Triple.
 */
package app.model;

public final class TripleFactory2 implements Func3 {
   public static final TripleFactory2 INSTANCE = new TripleFactory2();

   public final Object call(Object first, Object second, Object third) {
      return new Triple<>(first, second, third);
   }
}
