package app.model;

/**
 * Stateless Func3 that casts its three arguments to Integer and returns
 * MomentsBanner2.combineIndexes of them in the given order.
 */
final class TripleIntCombiner implements Func3 {

  public static final TripleIntCombiner INSTANCE = new TripleIntCombiner();

  public TripleIntCombiner() {}

  @Override
  public final Object call(Object first, Object second, Object third) {
	 return MomentsBanner2.combineIndexes((Integer) first, (Integer) second, (Integer) third);
  }
}
