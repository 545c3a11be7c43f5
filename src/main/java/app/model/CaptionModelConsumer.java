/*
 * Action1 bound to one NewCaptionAct. Each emitted value is cast to Topic and handed to
 * toggleTopic, so every emission triggers its own toggleTopic call.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionModelConsumer implements Action1 {
      private final NewCaptionAct captionAct;

      public CaptionModelConsumer(NewCaptionAct act) {
          this.captionAct = act;
      }

      @Override
      public final void call(Object topic) {
          NewCaptionAct.toggleTopic(captionAct, (Topic) topic);
      }
}
