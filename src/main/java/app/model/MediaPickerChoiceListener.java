/*
 * Handles a choice from a list dialog by launching the media picker for a result from the activity
 * that hosts the controller's root view. Both choices use request code 786, so the result handler
 * cannot tell them apart by that code alone.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

final class MediaPickerChoiceListener implements Dialog2.ListItemCallback {
   private final MomentsFeedController controller;

   public MediaPickerChoiceListener(MomentsFeedController controller) {
      this.controller = controller;
   }

   @Override
   public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
      MomentsFeedController controller = this.controller;
      switch (which) {
         case 0: {
            // The root view's context is cast directly to PutongAct, so the view must be hosted by
            // such an activity rather than by a wrapped context.
            PutongAct context = (PutongAct) controller.rootView.getContext();
            context.startActivityForResult(MediaPickerAct.newIntent(context, 9, true, false, false), 786);
            break;
         }
         case 1: {
            PutongAct context = (PutongAct) controller.rootView.getContext();
            // Differs from choice 0 only in the first argument (-1 instead of 9) and the second
            // flag.
            context.startActivityForResult(MediaPickerAct.newIntent(context, -1, true, true, false), 786);
            break;
         }
         // Any other index does nothing and leaves the dialog's outcome unhandled here.
         default:
            break;
      }
   }
}
