package app.model;

/**
 * Stateless Func2 that returns a new Pair3 of its two arguments, in order, from either pair or
 * call.
 */
public final class PairFactoryB implements Func2 {

  public static final PairFactoryB INSTANCE = new PairFactoryB();

  public final Object pair(Object first, Object second) {
	 return new Pair3(first, second);
  }

  @Override
  public final Object call(Object first, Object second) {
	 return pair(first, second);
  }
}
