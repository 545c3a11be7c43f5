/*
 * Runnable bound to one NewCaptionAct whose run calls retainDraftAndExit on it. This lets that
 * step be posted or scheduled as a task.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionRunnable implements Runnable {
      private final NewCaptionAct captionAct;

      public CaptionRunnable(NewCaptionAct activity) {
          this.captionAct = activity;
      }

      @Override
      public final void run() {
          NewCaptionAct.retainDraftAndExit(captionAct);
      }
}
