/*
 * Stateless Func2 that builds a fresh Pair3 from its two arguments on every pair or call, in
 * argument order.
 */
package app.model;

final class PairFactory9 implements Func2 {

  public static final PairFactory9 INSTANCE = new PairFactory9();

  public PairFactory9() {}

  @Override
  public final Object pair(Object first, Object second) {
	 return new Pair3(first, second);
  }

  @Override
  public final Object call(Object first, Object second) {
	 return pair(first, second);
  }
}
