/*
 * Adapts VoidCallback2 for the picker activity: each call passes the held activity to
 * InstaLikePickerAct.loadMedia.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

public final class PickerReloadCallback implements VoidCallback2 {

   private final InstaLikePickerAct activity;

   public PickerReloadCallback(InstaLikePickerAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call() {
      InstaLikePickerAct.loadMedia(activity);
   }
}
