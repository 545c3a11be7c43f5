package app.model;

import android.view.View;

/**
 * Click handler for one item; forwards the owner view, the item and the clicked view to
 * access$9000.
 */
final class ItemClickListener3 implements View.OnClickListener {
   private final AggregateLabelView owner;
   private final MediaItem2 item;

   public ItemClickListener3(AggregateLabelView owner, MediaItem2 item) {
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      AggregateLabelView.access$9000(this.owner, this.item, view);
   }
}
