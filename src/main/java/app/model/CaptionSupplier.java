package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

/**
 * Stateless shared supplier. Every call invokes loadSuggestedTopics again and returns its result.
 */
public final class CaptionSupplier implements ResultCallable4 {
      public static final CaptionSupplier INSTANCE = new CaptionSupplier();

      @Override
      public final Object call() {
          return NewCaptionAct.loadSuggestedTopics();
      }
}
