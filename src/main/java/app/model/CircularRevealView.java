/*
 * Reveals or hides its children by clipping them to a circle centered on the top-right corner,
 * over a fixed 300 ms run. startReveal picks the tween direction and marks a start as pending. The
 * next draw stamps the start time, so timing begins at the first frame rather than at the call.
 * Each draw turns elapsed time into progress, fades the children to that alpha, maps progress
 * through the tween to a radius fraction, reports it to the listener and clips to the diagonal
 * times that fraction. Nothing is drawn until onSizeChanged has supplied a nonzero size.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class CircularRevealView extends TouchInterceptLayout {

   /**
    * Maps time progress 0..1 to the reveal fraction; startReveal swaps its range so the same clock
    * plays forwards or backwards.
    */
   private FloatTween revealAnimator = new FloatTween(Float.valueOf(0.0F), Float.valueOf(1.0F));
   /**
    * Time of the first frame of the current run, taken from Utils2.getTime in draw.
    */
   private long startTime = 0L;
   /**
    * Set by startReveal and cleared by the first draw that follows, which stamps startTime.
    */
   private boolean startPending = false;
   private Path path = new Path();
   private int w = 0;
   private int h = 0;
   /**
    * A circle centered at (w, 0) with this radius reaches the far corner (0, h), so a fraction of
    * 1 covers the whole view; a 300x400 view gives 500.
    */
   private int diagonal = 0;
   private RevealListener revealListener = null;

   public CircularRevealView(Context context) {
      super(context);
   }

   public CircularRevealView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public CircularRevealView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   public void setCallback(RevealListener listener) {
      this.revealListener = listener;
   }

   /**
    * Returns false and changes nothing while a run is in progress. Otherwise true grows the circle
    * from 0 to 1, false shrinks it from 1 to 0, and the method returns true.
    */
   public final boolean startReveal(boolean direction) {
      if(this.isAnimating()) {
         return false;
      } else {
         this.startPending = true;
         if(direction) {
            this.revealAnimator.setRange(0.0F, 1.0F);
         } else {
            this.revealAnimator.setRange(1.0F, 0.0F);
         }

         Tween tween = this.revealAnimator;
         String easingName = Easing.decelerate.toString();
         // The tween's interpolator config is changed in place, so the decelerate easing stays set
         // for later runs too.
         InterpolatorHolder spec = tween.config;
         if(easingName != null) {
            spec.name = easingName;
            spec.interpolator = InterpolatorHolder.getInterpolator(easingName);
         }
         // The redraw is what starts the clock, because startTime is only taken inside draw.
         this.invalidate();
         return true;
      }
   }

   public final void setShown(boolean shown) {
      startReveal(shown);
   }

   /**
    * True while under 300 ms have passed since startTime and no start is pending. For example,
    * startTime 1000 and now 1200 gives 200 < 300, so startReveal is refused.
    */
   public final boolean isAnimating() {
      return Utils2.getTime() - this.startTime < 300L && !this.startPending;
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldW, int oldH) {
      super.onSizeChanged(w, h, oldW, oldH);
      this.w = w;
      this.h = h;
      // The sum is computed in int and the root truncated; 1080x1920 gives sqrt(4852800) ≈ 2202.9,
      // stored as 2202.
      this.diagonal = (int)Math.sqrt((double)(w * w + h * h));
   }

   @Override
   public void draw(Canvas canvas) {
      // Until a nonzero size is known, neither the clip nor the children are drawn.
      if(this.w > 0 && this.h > 0) {
         canvas.save();
         // First frame after startReveal: the run's clock starts here.
         if(this.startPending) {
            this.startTime = Utils2.getTime();
            this.startPending = false;
         }

         // Elapsed time over 300 ms, clamped to 0..1; 150 ms elapsed gives 0.5 and anything past
         // 300 ms gives 1.
         float progress = Utils2.clamp((float)(Utils2.getTime() - this.startTime) * 1.0F / 300.0F, 0.0F, 1.0F);
         // Requests frames until the run reaches 1, after which drawing stops scheduling itself.
         if(progress < 1.0F) {
            this.invalidate();
         }

         for(int index = 0; index < this.getChildCount(); ++index) {
            View child = this.getChildAt(index);
            // Alpha follows time progress, not the reveal fraction, so it rises from 0 to 1 in
            // both directions.
            child.setAlpha(progress);
         }

         float revealFraction = this.revealAnimator.floatValueAt(progress);
         if(this.revealListener != null) {
            this.revealListener.onProgress(revealFraction);
            // onComplete fires only when the tween ends at 0, a hiding run, and on each draw once
            // progress has reached 1.
            if(this.revealAnimator.getEnd().floatValue() == 0.0F && progress == 1.0F) {
               this.revealListener.onComplete();
            }
         }

         // Clip to a circle growing from the top-right corner.
         this.path.reset();
         // With diagonal 500 and fraction 0.5 the clip radius is 250.
         this.path.addCircle((float)this.w, 0.0F, (float)this.diagonal * revealFraction, Path.Direction.CW);
         canvas.clipPath(this.path);
         super.draw(canvas);
         canvas.restore();
      }
   }

   public interface RevealListener {
      void onProgress(float progress);

      void onComplete();
   }
}
