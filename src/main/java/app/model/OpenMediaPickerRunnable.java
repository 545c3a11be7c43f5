/*
 * Runnable that opens the media picker from the LikeListAdapter's activity for a result with
 * request code 19, using either a full intent or a simple one.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

final class OpenMediaPickerRunnable implements Runnable {
   private final LikeListAdapter likesBinding;

   public OpenMediaPickerRunnable(final LikeListAdapter likesBinding) {
      this.likesBinding = likesBinding;
   }

   @Override
   public void run() {
      // The full intent, which also passes the current session user's gender, is used only when
      // AbTestFlags.isDisabledFlagFour is true and both UiExperiment checks are false. In every
      // other case createSimpleIntent is used with the same leading arguments.
      if (AbTestFlags.isDisabledFlagFour() && !UiExperiment.isAnyNewUi() && !UiExperiment.isNewUiEnabled()) {
         likesBinding.activity.startActivityForResult(
            MediaPickerAct.createIntent(likesBinding.activity, 1, false,
               false, true, null, MediaPickerAct.SOURCE_DEFAULT, false, false, true,
               PutongApp.userSession.SessionManager.getCurrent().gender), 19);
      } else {
         likesBinding.activity.startActivityForResult(
            MediaPickerAct.createSimpleIntent(likesBinding.activity, 1, false, false, true, null),
            19);
      }
   }
}
