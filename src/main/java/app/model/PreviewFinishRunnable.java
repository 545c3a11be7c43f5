/*
 * Callback that, when called, releases the preview activity's players through
 * MomentsFeedPreviewAct.releasePlayers, passing the activity it captured.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsFeedPreviewAct;

public final class PreviewFinishRunnable implements VoidCallback2 {
   private final MomentsFeedPreviewAct activity;

   public PreviewFinishRunnable(MomentsFeedPreviewAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call() {
      MomentsFeedPreviewAct.releasePlayers(activity);
   }
}
