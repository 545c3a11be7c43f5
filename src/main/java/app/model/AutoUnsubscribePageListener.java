/*
 * Tracks a pager's scroll states so that a page change caused by the user's own drag unsubscribes
 * the dialog's page subscription. The flag is set in the scroll-state callback and read when a
 * page is selected.
 */
package app.model;

import android.support.v4.view.ViewPager;

 public final class AutoUnsubscribePageListener implements ViewPager.OnPageChangeListener {
   final VipDialogView dialog;
   /**
    * True from a drag-then-settle until the next idle state, so a later page change made in code
    * with no drag leaves the subscription alone.
    */
   boolean pendingUnsubscribe;
   /**
    * Previous scroll state as ViewPager reports it: 0 idle, 1 dragging, 2 settling.
    */
   int lastState;

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public final void onPageSelected(int position) {
      // The subscription field may be null, so it is checked before unsubscribing.
      if (this.pendingUnsubscribe && this.dialog.pageSubscription != null) {
         this.dialog.pageSubscription.unsubscribe();
      }

   }

   // A drag followed by settling means the user swiped by hand.
   @Override
   public final void onPageScrollStateChanged(int state) {
      if (this.lastState == 1 && state == 2) {
         this.pendingUnsubscribe = true;
      } else if (state == 0) {
         this.pendingUnsubscribe = false;
      }

      // Stored after the checks so the next call compares against this state.
      this.lastState = state;
   }

   public AutoUnsubscribePageListener(VipDialogView dialog) {
      this.dialog = dialog;
   }
}
