/*
 * Listens for a dialog being cancelled and responds by calling unsubscribe on the timer held by
 * its HomeBaseFrag$1 owner; the dialog argument itself is ignored.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.home.HomeBaseFrag.HomeBaseFrag$1;

public final class CancelHomeBaseListener implements DialogInterface.OnCancelListener {
   private final HomeBaseFrag$1 owner;

   @Override
   public final void onCancel(DialogInterface dialog) {
      this.owner.timer.unsubscribe();
   }

   public CancelHomeBaseListener(HomeBaseFrag$1 owner) {
      this.owner = owner;
   }
}
