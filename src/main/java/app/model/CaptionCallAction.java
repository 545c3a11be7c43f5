/*
 * VoidCallback2 wrapping one NewCaptionAct. Each call invokes leaveAfterSave on it, so that static
 * method can be passed around as a callback object.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionCallAction
     implements VoidCallback2 {
      private final NewCaptionAct captionAct;
      public CaptionCallAction(NewCaptionAct act) { this.captionAct = act; }
      @Override public final void call() {
          NewCaptionAct.leaveAfterSave(captionAct);
      }
}
