/*
 * Click listener that forwards each clicked view, together with the VideoCell it was built for, to
 * VideoCell.setClickListener.
 */
package app.model;

import android.view.View;

final class OptionClickAdapter implements android.view.View.OnClickListener {
   private final VideoCell owner;
   
   public OptionClickAdapter(final VideoCell target) {
      super();
      this.owner = target;
   }
   
   @Override
   public final void onClick(final View view) {
      VideoCell.setClickListener(this.owner, view);
   }
}
