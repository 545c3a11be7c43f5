/*
 * Sink that casts each emitted value to a room state and hands it to the presenter's fragment to
 * render.
 */
package app.model;

public final class ForwardSink implements Action1 {
   private final NearbyPresenter presenter;

   @Override
   public final void call(Object value) {
      NearbyPresenter presenter = this.presenter;
      MergeableRoomState state = (MergeableRoomState) value;
      presenter.frag.render(state);
   }

   public ForwardSink(NearbyPresenter presenter) {
      this.presenter = presenter;
   }
}
