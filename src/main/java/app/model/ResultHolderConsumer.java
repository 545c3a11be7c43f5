/*
 * Action1 bound to one MomentsBanner2 that casts each value to ResultHolder and passes both to
 * MomentsBanner2.consumeApiResponse.
 */
package app.model;

final class ResultHolderConsumer implements Action1 {

  private final MomentsBanner2 owner;

  public ResultHolderConsumer(MomentsBanner2 owner) {
	 this.owner = owner;
  }

  @Override
  public final void call(Object value) {
	 MomentsBanner2.consumeApiResponse(this.owner, (ResultHolder) value);
  }
}
