/*
 * Runnable that, when run, calls resetDraftsAndExit on the NewCaptionAct captured at construction.
 * It keeps no state besides that reference.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionFinishRunnable
     implements Runnable {
      private final NewCaptionAct captionAct;
      public CaptionFinishRunnable(NewCaptionAct act) { this.captionAct = act; }
      @Override public final void run() {
          NewCaptionAct.resetDraftsAndExit(captionAct);
      }
}
