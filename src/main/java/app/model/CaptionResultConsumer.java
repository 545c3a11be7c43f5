/*
 * Action1 that hands each emitted Pair3 to onSuggestedTopicsLoaded together with the captured
 * NewCaptionAct. The value is cast without a check, so another type throws.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionResultConsumer
     implements Action1 {
      private final NewCaptionAct captionAct;
      public CaptionResultConsumer(NewCaptionAct act) { this.captionAct = act; }
      @Override public final void call(Object obj) {
          NewCaptionAct.onSuggestedTopicsLoaded(captionAct, (Pair3) obj);
      }
}
