/*
 * Action1 that sends each emitted EventType2 to onEditorEvent along with the captured
 * NewCaptionAct. It does no filtering of its own.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionDataConsumer
     implements Action1 {
      private final NewCaptionAct captionAct;
      public CaptionDataConsumer(NewCaptionAct act) { this.captionAct = act; }
      @Override public final void call(Object obj) {
          NewCaptionAct.onEditorEvent(captionAct, (EventType2) obj);
      }
}
