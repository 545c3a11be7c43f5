/*
 * Stateless Action1 with a shared INSTANCE and no activity reference. It casts each emitted value
 * to EventType2 and passes it to the static onPreviewEvent.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionPairConsumer
     implements Action1 {
      public static final CaptionPairConsumer INSTANCE = new CaptionPairConsumer();
      @Override public final void call(Object obj) {
          NewCaptionAct.onPreviewEvent((EventType2) obj);
      }
}
