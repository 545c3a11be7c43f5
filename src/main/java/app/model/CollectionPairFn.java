/*
 * Stateless Func2 that joins two values with CollectionUtils.pairOf, reachable through either pair
 * or call.
 */
package app.model;

final class CollectionPairFn implements Func2 {

  public static final CollectionPairFn INSTANCE = new CollectionPairFn();

  public CollectionPairFn() {}

  @Override
  public final Object pair(Object first, Object second) {
	 return CollectionUtils.pairOf(first, second);
  }

  /**
   * Delegates to pair, so both entry points always return the same kind of result.
   */
  @Override
  public final Object call(Object first, Object second) {
	 return pair(first, second);
  }
}
