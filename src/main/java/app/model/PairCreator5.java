/*
 * Stateless Func2 shared through INSTANCE; returns a new Pair3 of both arguments, in order.
 */
package app.model;

public final class PairCreator5 implements Func2{
  public static final PairCreator5 INSTANCE = new PairCreator5();

  @Override
  public final Object call(Object first, Object second) {
    return new Pair3<>(first, second);
  }
}
