/*
 * Receives a count pushed through an Action1 stream and hands it to the item view's bindCount
 * method.
 */
package app.model;

final class ActivityCountCallback implements Action1 {
   private final MomentsFeedItemView itemView;

   public ActivityCountCallback(MomentsFeedItemView itemView) {
      this.itemView = itemView;
   }

   @Override
   public final void call(Object value) {
      itemView.bindCount((Integer)value);
   }
}
