/*
 * Shared three-argument function that packs its arguments, in order, into a new Triple.
 */
package app.model;

public final class TupleFactory implements Func3 {
   public static final TupleFactory INSTANCE = new TupleFactory();

   @Override
   public Object call(final Object first, final Object second, final Object third) {
      return new Triple<>(first, second, third);
   }
}
