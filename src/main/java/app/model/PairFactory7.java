/*
 * Func2 singleton combining two values into a Pair3, keeping their order as first and second.
 */
package app.model;

public final class PairFactory7 implements Func2 {
  public static final PairFactory7 INSTANCE = new PairFactory7();

  @Override
  public final Object call(Object first, Object second) {
    return new Pair3<>(first, second);
  }
}
