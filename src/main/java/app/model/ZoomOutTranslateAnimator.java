/*
 * Per-frame listener that shrinks a view from scale 1 to 0.8 while one offset shrinks to zero and
 * the other grows. It reads the animator's value as a Float progress p, so the animator must
 * produce Floats.
 */
package app.model;

import android.animation.ValueAnimator;
import android.view.View;

public final class ZoomOutTranslateAnimator implements ValueAnimator.AnimatorUpdateListener {
   private final View view;
   private final int offsetX;
   private final int offsetY;

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      View target = this.view;
      int offsetX = this.offsetX;
      int offsetY = this.offsetY;
      Object value = animation.getAnimatedValue();
      float progress = ((Float)value).floatValue();
      float factor = 1.0F - progress;
      // The first offset drives Y as (1 - p) and the second drives X as p; offsets 100 and 40 at p
      // 0.25 give Y 75 and X 10.
      target.setTranslationY((float)offsetX * factor);
      target.setTranslationX((float)offsetY * progress);
      // Scale falls linearly, e.g. 0.9 at p 0.5 and 0.8 at p 1.
      factor = 1.0F - 0.19999999F * progress;
      target.setScaleX(factor);
      target.setScaleY(factor);
   }

   public ZoomOutTranslateAnimator(View view, int offsetX, int offsetY) {
      this.view = view;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }
}
