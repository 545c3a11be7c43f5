/*
 * Binds a profile to the item: sets the displayed name and makes the avatar open that profile's
 * moments when tapped.
 */
package app.model;

final class NameCallback implements Action1 {
   private final MomentsFeedItemView itemView;

   public NameCallback(MomentsFeedItemView itemView) {
      this.itemView = itemView;
   }

   @Override
   public final void call(Object value) {
      UserProfile7 profile = (UserProfile7)value;
      this.itemView.mainImage.setOnClickListener(new FeedItemClickListener2(this.itemView, profile));
      this.itemView.nameText.setText(profile.name);
   }
}
