/*
 * Click handler that advances a likers pager one page, or on the last page passes the holder's
 * primary text to the negative callback and dismisses the dialog.
 */
package app.model;

import android.view.View;

final class NextPageClickListener implements View.OnClickListener {
   private final LikersPagerAdapterHolder holder;
   private final Dialog2 dialog;

   public NextPageClickListener(LikersPagerAdapterHolder holder, Dialog2 dialog) {
      this.holder = holder;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      LikersPagerAdapterHolder holder = this.holder;
      Dialog2 dialog = this.dialog;
      // Example: with 3 items, pages 0 and 1 advance; on page 2 without a negative callback
      // nothing happens and the dialog stays open.
      if(holder.pagerAdapterRef.currentItem != holder.items.size() - 1) {
         holder.pagerAdapterRef.setCurrentItem(holder.pagerAdapterRef.currentItem + 1);
      } else if(holder.negativeCallback != null) {
         holder.negativeCallback.call(holder.primaryText);
         dialog.dismiss();
      }

   }
}
