/*
 * Per-frame listener that moves a view from an offset back to rest while scaling it from 0.8 up to
 * 1. It reads the animator's value as a Float progress p, so the animator must produce Floats.
 */
package app.model;

import android.animation.ValueAnimator;
import android.view.View;

public final class ZoomInAnimator implements ValueAnimator.AnimatorUpdateListener {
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
      float remaining = 1.0F - progress;
      // At progress p the view sits at (1 - p) of each offset, with the first offset driving Y and
      // the second driving X; offsets 100 and 40 at p 0.25 give Y 75 and X 30.
      target.setTranslationY((float)offsetX * remaining);
      target.setTranslationX((float)offsetY * remaining);
      // Scale is 0.8 at p 0 and 1.0 at p 1, e.g. 0.9 at p 0.5.
      float scale = progress * 0.19999999F + 0.8F;
      target.setScaleX(scale);
      target.setScaleY(scale);
   }

   public ZoomInAnimator(View view, int offsetX, int offsetY) {
      this.view = view;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }
}
