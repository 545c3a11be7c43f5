/*
 * Draws a check mark and a circular arc around the view's center, and redraws itself every frame.
 * Each onDraw call schedules the next frame and advances an integer progress counter that sets how
 * far the arc sweeps, so the animation moves per frame rather than per unit of time.
 * startAnimation resets the counter and fades the check mark in through a ValueAnimator, which
 * writes the shared alpha field that onDraw reads. When progress reaches 800, the listener given
 * to setGtListener is called.
 */
package app.model;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LoadingSpinnerView extends View {
   private Paint arcPaint;
   /**
    * Radius of the arc's bounding square and the scale for the check mark's points; it is
    * recomputed as 12 dp on every draw.
    */
   private int iconSize;
   private Paint checkPaint;
   /**
    * Kept across frames; each draw appends the same three points with moveTo and lineTo, and
    * nothing here resets it.
    */
   private Path path;
   /**
    * Opacity applied to checkPaint; it starts at 1 from init and is then replaced by the
    * animator's values from 0 to 255.
    */
   private int alpha;
   private ValueAnimator animator;
   private Context context;
   private LoadingSpinnerView.OnCompleteListener listener;
   /**
    * Starts at 0 by Java default, so the arc animates even if startAnimation is never called.
    */
   private int progress;

   public LoadingSpinnerView(Context context) {
      super(context);
      this.init(context);
   }

   public LoadingSpinnerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.init(context);
   }

   public LoadingSpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.init(context);
   }

   /**
    * All three constructors share this setup. Stroke widths convert dp to pixels, rounding half
    * up: at density 2 the arc gets (int)(4.5) = 4 px and the check mark gets (int)(6.5) = 6 px.
    */
   private void init(Context context) {
      this.context = context;
      this.path = new Path();
      this.arcPaint = new Paint(1536);
      this.arcPaint.setAntiAlias(true);
      this.arcPaint.setColor(-8333653);
      float density = context.getResources().getDisplayMetrics().density;
      this.arcPaint.setStrokeWidth((int)(2.0F * density + 0.5F));
      this.arcPaint.setStyle(Style.STROKE);
      this.alpha = 1;
      this.checkPaint = new Paint(1536);
      this.checkPaint.setAntiAlias(true);
      this.checkPaint.setColor(-8333653);
      density = context.getResources().getDisplayMetrics().density;
      this.checkPaint.setStrokeWidth((int)(3.0F * density + 0.5F));
      this.checkPaint.setStyle(Style.STROKE);
   }

   // The arc sweeps further each frame until progress passes 300, then stays full; at 800 the listener is notified once.
   @Override
   protected void onDraw(Canvas canvas) {
      float density = this.context.getResources().getDisplayMetrics().density;
      // At density 2 this gives (int)(24.5) = 24.
      this.iconSize = (int)(12.0F * density + 0.5F);
      // Requests the next frame before this one is drawn, which keeps onDraw running and advances
      // progress once per frame.
      this.postInvalidate();
      super.onDraw(canvas);
      // The step size in each band gives the sequence 0, 20, ..., 100, 120, 130, ..., 200, 210,
      // 230, ..., 290, 310, 320, ..., 800, so progress lands exactly on 800 and the final branch
      // can test for equality.
      if (this.progress <= 100) {
         this.checkPaint.setAlpha(this.alpha);
         // Each point is an offset from the center in 22nds of iconSize, using integer division;
         // with iconSize 24 the points are (-14, -2), (-2, +10) and (+24, -17).
         this.path.moveTo((float)(this.getWidth() / 2 - this.iconSize * 13 / 22), (float)(this.getHeight() / 2 - this.iconSize * 2 / 22));
         this.path.lineTo((float)(this.getWidth() / 2 - this.iconSize * 2 / 22), (float)(this.getHeight() / 2 + this.iconSize * 10 / 22));
         this.path.lineTo((float)(this.getWidth() / 2 + this.iconSize * 22 / 22), (float)(this.getHeight() / 2 - this.iconSize * 16 / 22));
         canvas.drawPath(this.path, this.checkPaint);
         // The check mark is drawn before the translate, in view coordinates, and the arc after
         // it, around the origin; swapping these steps would shift the check mark by half the
         // view's size.
         canvas.translate((float)(this.getWidth() / 2), (float)(this.getHeight() / 2));
         // Starts at 300 degrees, and the negative sweep runs counter-clockwise by progress
         // degrees; at progress 60 the arc spans 60 degrees.
         canvas.drawArc(new RectF((float)(-this.iconSize), (float)(-this.iconSize), (float)this.iconSize, (float)this.iconSize), 300.0F, (float)(-this.progress), false, this.arcPaint);
         this.progress += 20;
      } else if (this.progress > 100 && this.progress <= 200) {
         this.checkPaint.setAlpha(this.alpha);
         this.path.moveTo((float)(this.getWidth() / 2 - this.iconSize * 13 / 22), (float)(this.getHeight() / 2 - this.iconSize * 2 / 22));
         this.path.lineTo((float)(this.getWidth() / 2 - this.iconSize * 2 / 22), (float)(this.getHeight() / 2 + this.iconSize * 10 / 22));
         this.path.lineTo((float)(this.getWidth() / 2 + this.iconSize * 22 / 22), (float)(this.getHeight() / 2 - this.iconSize * 16 / 22));
         canvas.drawPath(this.path, this.checkPaint);
         canvas.translate((float)(this.getWidth() / 2), (float)(this.getHeight() / 2));
         canvas.drawArc(new RectF((float)(-this.iconSize), (float)(-this.iconSize), (float)this.iconSize, (float)this.iconSize), 300.0F, (float)(-this.progress), false, this.arcPaint);
         this.progress += 10;
      } else if (this.progress > 200 && this.progress <= 300) {
         this.checkPaint.setAlpha(this.alpha);
         this.path.moveTo((float)(this.getWidth() / 2 - this.iconSize * 13 / 22), (float)(this.getHeight() / 2 - this.iconSize * 2 / 22));
         this.path.lineTo((float)(this.getWidth() / 2 - this.iconSize * 2 / 22), (float)(this.getHeight() / 2 + this.iconSize * 10 / 22));
         this.path.lineTo((float)(this.getWidth() / 2 + this.iconSize * 22 / 22), (float)(this.getHeight() / 2 - this.iconSize * 16 / 22));
         canvas.drawPath(this.path, this.checkPaint);
         canvas.translate((float)(this.getWidth() / 2), (float)(this.getHeight() / 2));
         canvas.drawArc(new RectF((float)(-this.iconSize), (float)(-this.iconSize), (float)this.iconSize, (float)this.iconSize), 300.0F, (float)(-this.progress), false, this.arcPaint);
         this.progress += 20;
      } else if (this.progress > 300 && this.progress < 800) {
         this.checkPaint.setAlpha(this.alpha);
         this.path.moveTo((float)(this.getWidth() / 2 - this.iconSize * 13 / 22), (float)(this.getHeight() / 2 - this.iconSize * 2 / 22));
         this.path.lineTo((float)(this.getWidth() / 2 - this.iconSize * 2 / 22), (float)(this.getHeight() / 2 + this.iconSize * 10 / 22));
         this.path.lineTo((float)(this.getWidth() / 2 + this.iconSize * 22 / 22), (float)(this.getHeight() / 2 - this.iconSize * 16 / 22));
         canvas.drawPath(this.path, this.checkPaint);
         canvas.translate((float)(this.getWidth() / 2), (float)(this.getHeight() / 2));
         // The sweep is fixed at 300 degrees, so the arc stays the same size while progress counts
         // on toward 800.
         canvas.drawArc(new RectF((float)(-this.iconSize), (float)(-this.iconSize), (float)this.iconSize, (float)this.iconSize), 300.0F, -300.0F, false, this.arcPaint);
         this.progress += 10;
      } else {
         // This branch does not reapply alpha, so the check mark keeps the last opacity set on
         // checkPaint.
         this.path.moveTo((float)(this.getWidth() / 2 - this.iconSize * 13 / 22), (float)(this.getHeight() / 2 - this.iconSize * 2 / 22));
         this.path.lineTo((float)(this.getWidth() / 2 - this.iconSize * 2 / 22), (float)(this.getHeight() / 2 + this.iconSize * 10 / 22));
         this.path.lineTo((float)(this.getWidth() / 2 + this.iconSize * 22 / 22), (float)(this.getHeight() / 2 - this.iconSize * 16 / 22));
         canvas.drawPath(this.path, this.checkPaint);
         canvas.translate((float)(this.getWidth() / 2), (float)(this.getHeight() / 2));
         canvas.drawArc(new RectF((float)(-this.iconSize), (float)(-this.iconSize), (float)this.iconSize, (float)this.iconSize), 300.0F, -300.0F, false, this.arcPaint);
         // progress moves to 801 before the callback runs. With no listener set, progress stays at
         // 800 and frames keep repeating this branch.
         if (this.listener != null && this.progress == 800) {
            this.progress++;
            this.listener.onComplete();
         }
      }

   }

   /**
    * Each call builds a new animator, stores it in the field, and resets progress to 0, which
    * restarts the arc from an empty sweep on the next frame.
    */
   public final void startAnimation() {
      this.animator = ValueAnimator.ofInt(0, 255);
      this.animator.setDuration(700L);
      this.animator.addUpdateListener(new AnimatorUpdateListener() {
         @Override
         public final void onAnimationUpdate(ValueAnimator animation) {
            // onDraw picks up this value on its next frame, raising the check mark's opacity from
            // 0 to 255 over 700 ms.
            LoadingSpinnerView.this.alpha = (Integer)animation.getAnimatedValue();
         }
      });
      this.animator.start();
      this.progress = 0;
   }

   /**
    * Replaces any earlier listener; passing null turns off the completion callback.
    */
   public void setGtListener(LoadingSpinnerView.OnCompleteListener listener) {
      this.listener = listener;
   }

   public interface OnCompleteListener {
      void onComplete();
   }
}
