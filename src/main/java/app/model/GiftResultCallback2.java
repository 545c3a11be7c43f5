/*
 * Forwards a result, cast to PlayState, to the gift tab presenter's onPlayState handler.
 */
package app.model;

final class GiftResultCallback2 implements Action1 {
   private final GiftTabPresenter presenter;

   public GiftResultCallback2(GiftTabPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void call(Object result) {
      GiftTabPresenter.onPlayState(this.presenter, (PlayState)result);
   }
}
