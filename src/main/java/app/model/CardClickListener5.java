/*
 * Click listener that bind puts on PrivilegeCardLayout; it passes the layout, adapter and item to
 * onCardClick, which needs the adapter and item to tie its one-shot likers watch to the item's
 * lifecycle.
 */
package app.model;

import android.view.View;
import com.p1.mobile.putong.app.PutongFrag;

final class CardClickListener5 implements View.OnClickListener {
   private final PrivilegeCardLayout layout;
   private final ListAdapterBase adapter;
   private final LifecycleSource item;

   public CardClickListener5(PrivilegeCardLayout layout, ListAdapterBase adapter, LifecycleSource item) {
      this.layout = layout;
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      PrivilegeCardLayout.onCardClick(this.layout, this.adapter, this.item, view);
   }
}
