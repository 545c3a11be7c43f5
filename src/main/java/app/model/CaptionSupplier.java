package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;
import com.p1.mobile.putong.ui.moments.CaptionAct;

/**
 * Stateless shared supplier. Every call invokes loadSuggestedTopics again and returns its result.
 * Built for a CaptionAct, it runs updatePostButtonStyle on each call and returns that result.
 */
public final class CaptionSupplier implements ResultCallable4 {
      public static final CaptionSupplier INSTANCE = new CaptionSupplier(null);

      private final CaptionAct activity;

      public CaptionSupplier(CaptionAct activity) {
          this.activity = activity;
      }

      @Override
      public final Object call() {
          if (activity != null) {
              return CaptionAct.updatePostButtonStyle(this.activity);
          }
          return NewCaptionAct.loadSuggestedTopics();
      }
}
