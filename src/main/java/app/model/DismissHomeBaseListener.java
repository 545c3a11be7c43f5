/*
 * Forwards each dialog dismiss, with the dismissed dialog, to the static
 * HomeBaseFrag.CardAdapter.onDialogDismissed, passing the adapter captured at construction as the
 * first argument.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class DismissHomeBaseListener implements DialogInterface.OnDismissListener {
   private final HomeBaseFrag.CardAdapter owner;

   public DismissHomeBaseListener(HomeBaseFrag.CardAdapter owner) {
      this.owner = owner;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      HomeBaseFrag.CardAdapter.onDialogDismissed(this.owner, dialog);
   }
}
