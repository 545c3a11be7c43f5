/*
 * Stateless shared Func3 that packs its three arguments, in order, into a new Triple.
 */
package app.model;

final class TripleFactory implements Func3 {
   public static final TripleFactory INSTANCE = new TripleFactory();

   public TripleFactory() {
   }

   @Override
   public final Object call(Object first, Object second, Object third) {
      return new Triple<>(first, second, third);
   }
}
