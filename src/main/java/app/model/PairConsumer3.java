/*
 * Action1 bound to one MomentsBanner2 that casts each value to Pair3 and passes both to
 * MomentsBanner2.consumePair.
 */
package app.model;

final class PairConsumer3 implements Action1 {

  private final MomentsBanner2 owner;

  public PairConsumer3(MomentsBanner2 owner) {
	 this.owner = owner;
  }

  @Override
  public final void call(Object value) {
	 MomentsBanner2.consumePair(this.owner, (Pair3) value);
  }
}
