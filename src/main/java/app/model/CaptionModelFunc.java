/*
 * Func1 holding a fixed Topic that returns topicMatches for it and each argument cast to Topic.
 * The captured Topic is always passed as the first argument.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionModelFunc
     implements Func1 {
      private final Topic target;
      public CaptionModelFunc(Topic t) { this.target = t; }
      @Override public final Object call(Object obj) {
          return NewCaptionAct.topicMatches(target, (Topic) obj);
      }
}
