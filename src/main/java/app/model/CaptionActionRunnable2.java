/*
 * Runnable that holds a NewCaptionAct and a VoidCallback2 and, when run, hands both to
 * finishSaveThen. Whether and when the callback fires is left entirely to that method.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionActionRunnable2
     implements Runnable {
      private final NewCaptionAct captionAct;
      private final VoidCallback2 action;
      public CaptionActionRunnable2(NewCaptionAct act, VoidCallback2 callback) {
          this.captionAct = act;
          this.action = callback;
      }
      @Override public final void run() {
          NewCaptionAct.finishSaveThen(captionAct, action);
      }
}
