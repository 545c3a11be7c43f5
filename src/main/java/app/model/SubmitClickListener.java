/*
 * Click handler that tells the positive callback whether the secondary button's label equals a
 * fixed string resource, then dismisses the dialog whether or not a callback is set.
 */
package app.model;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
   private final LikersPagerAdapterHolder holder;
   private final Dialog2 dialog;

   public SubmitClickListener(LikersPagerAdapterHolder holder, Dialog2 dialog) {
      this.holder = holder;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      LikersPagerAdapterHolder holder = this.holder;
      Dialog2 dialog = this.dialog;
      if(holder.positiveCallback != null) {
         // String.valueOf turns a null label into the text "null" instead of throwing.
         String text = String.valueOf(holder.secondaryButtonView.getText());
         boolean equals = holder.activity.getString(2131689504).equals(text);
         holder.positiveCallback.call(Boolean.valueOf(equals));
      }

      dialog.dismiss();
   }
}
