/*
 * Action1 that casts each emitted value to String and calls clearTopicSpans with it on the
 * NewCaptionAct captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionStringConsumer
     implements Action1 {
      private final NewCaptionAct captionAct;
      public CaptionStringConsumer(NewCaptionAct act) { this.captionAct = act; }
      @Override public final void call(Object obj) {
          NewCaptionAct.clearTopicSpans(captionAct, (String) obj);
      }
}
