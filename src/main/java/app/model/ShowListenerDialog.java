/*
 * Dialog that stores the show listener callers pass in its own field. It registers itself with the
 * base dialog only when installOnShowListener is called, and onShow then forwards to the stored
 * listener, if one is set.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.content.DialogInterface;

public class ShowListenerDialog extends DialogBase implements DialogInterface.OnShowListener {
   private DialogInterface.OnShowListener showListener;

   protected ShowListenerDialog(Context context, boolean useDefaultTheme, int theme) {
      // A nonzero theme wins; with zero, useDefaultTheme picks dialog_theme or else leaves zero.
      super(context, theme == 0 ? (useDefaultTheme ? R.style.dialog_theme : 0) : theme);
      // Feature id 1 is Window.FEATURE_NO_TITLE.
      this.requestWindowFeature(1);
   }

   @Override
   public final void setOnShowListener(DialogInterface.OnShowListener listener) {
      this.showListener = listener;
   }

   protected final void installOnShowListener() {
      super.setOnShowListener(this);
   }

   @Override
   public void onShow(DialogInterface dialog) {
      if (this.showListener != null) {
         this.showListener.onShow(dialog);
      }

   }
}
