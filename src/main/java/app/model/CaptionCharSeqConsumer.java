/*
 * Action1 that forwards each emitted value, cast to CharSequence, to onCaptionChanged on the
 * captured activity. String and other CharSequence types pass the cast.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionCharSeqConsumer
     implements Action1 {
      private final NewCaptionAct captionAct;
      public CaptionCharSeqConsumer(NewCaptionAct act) { this.captionAct = act; }
      @Override public final void call(Object obj) {
          NewCaptionAct.onCaptionChanged(captionAct, (CharSequence) obj);
      }
}
