/*
 * Shared stateless mapper from an EventType2 to the result of
 * MomentsFeedPreviewAct.isPlaybackReady for that event.
 */
package app.model;

import com.p1.mobile.putong.ui.moments.MomentsFeedPreviewAct;

public final class PreviewMapper2 implements Func1 {
   public static final PreviewMapper2 INSTANCE = new PreviewMapper2();

   @Override
   public final Object call(Object value) {
      return MomentsFeedPreviewAct.isPlaybackReady((EventType2)value);
   }
}
