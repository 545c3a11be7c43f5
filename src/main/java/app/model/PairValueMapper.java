/*
 * Stateless Func1 that casts each value to Pair3 and returns MomentsBanner2.mapPair of it.
 */
package app.model;

final class PairValueMapper implements Func1 {

  public static final PairValueMapper INSTANCE = new PairValueMapper();

  public PairValueMapper() {}

  @Override
  public final Object call(Object value) {
	 return MomentsBanner2.mapPair((Pair3) value);
  }
}
