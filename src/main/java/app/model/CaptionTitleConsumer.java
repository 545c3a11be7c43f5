/*
 * Action1 bound to one NewCaptionAct. Each emitted value is cast to String and handed to
 * insertTopicSpan, one call per emission.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionTitleConsumer implements Action1 {
      private final NewCaptionAct captionAct;

      public CaptionTitleConsumer(NewCaptionAct act) {
          this.captionAct = act;
      }

      @Override
      public final void call(Object title) {
          NewCaptionAct.insertTopicSpan(captionAct, (String) title);
      }
}
