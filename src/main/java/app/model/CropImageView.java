/*
 * Shows one image that the user pans and pinch-zooms inside a view whose shape follows an aspect
 * ratio, and turns the visible part into a crop in source pixels. Setting a Uri requests a layout
 * pass; onLayout starts an ImageLoadTask sized to the view, and when it finishes the view either
 * reapplies a saved CropState or resets to a fit or fill scale. The fields scale, offsetX and
 * offsetY are the shared state: gestures change them, onDraw and updateCropRect read them, and a
 * 400 ms animator started on each finger release eases them back inside bounds and then calls
 * computeCrop, which stores a new CropState.
 */
package app.model;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class CropImageView extends View {

   /**
    * Last computed crop, or the one passed to setImageUri; restoreCropState reapplies it after a
    * load when fitView is set.
    */
   public CropState cropState;
   /** Told of a single tap on the image. */
   public Runnable onTapListener;
   /**
    * Run once after the next image load finishes, then cleared by the load task.
    */
   public VoidCallback2 onReadyCallback;
   /**
    * Bounds on the width/height ratio an image may keep when fitted; computeCrop also clamps its
    * output ratio to them.
    */
   private float minRatio = 0.5625f;
   private float maxRatio = 1.91f;
   /**
    * Width over height that onMeasure gives the view, e.g. 1 for a square.
    */
   private float ratio = 1f;

   private Uri imageUri = null;
   /**
    * Pending image load, or null when none is running; onLayout, setRatios and setImageUri cancel
    * it before replacing or dropping it.
    */
   private ThumbnailTask loadTask = null;

   private ScaleGestureDetector scaleDetector;
   private GestureDetector gestureDetector;
   /**
    * 144 dp (0.75 × 192) in pixels, e.g. 288 px at density 2; used as the unconstrained measured
    * size and as the reference distance in dampenOverscroll.
    */
   private float flingDistance;
   /**
    * Part of the displayed image that lies inside the view, in view coordinates, kept by
    * updateCropRect.
    */
   private RectF cropRect = new RectF();

   /**
    * Last pinch focus, kept so the settle animation scales around the same point.
    */
   private float focusX;
   private float focusY;
   /**
    * Size of the loaded image as reported by the load task; computeCrop works in these pixels.
    */
   int imageWidth;
   int imageHeight;

   /**
    * Size from the last onLayout; zero until the view is laid out.
    */
   private int mHeight;
   private int mWidth;
   ValueAnimator animator;

   Drawable drawable = null;
   /**
    * View pixels per image pixel.
    */
   float scale;
   /**
    * Top-left of the scaled image in view coordinates; negative when the image extends past the
    * left or top edge.
    */
   float offsetX;
   float offsetY;

   private RectF displayRect = new RectF();

   /**
    * True selects fill (the image covers the view) and false selects fit, both for reset and for
    * the minimum zoom.
    */
   boolean fitView = false;

   public CropImageView(Context context) {
      super(context);
      init(context, null, 0, 0);
   }

   public CropImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      init(context, attrs, 0, 0);
   }

   public CropImageView(Context context, AttributeSet attrs,
      int defStyle) {
      super(context, attrs, defStyle);
      init(context, attrs, defStyle, 0);
   }

   public void setFitView(boolean fitView) {
      this.fitView = fitView;
      // Refits only once an image is set, since reset ends in computeCrop, which throws without a
      // Uri.
      if (imageUri != null) {
         reset();
      }
   }

   private void init(Context context, AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
      gestureDetector = new GestureDetector(context, gestureListener);
      scaleDetector = new ScaleGestureDetector(context, scaleListener);
      flingDistance = 0.75f * 192f * getResources().getDisplayMetrics().density;
      animator = new ValueAnimator();
      // Each run eases from 0 to 1 over 400 ms; the update listener reads the value as the
      // fraction of the remaining correction to apply.
      animator.setDuration(400);
      animator.setFloatValues(0, 1);
      animator.setInterpolator(new DecelerateInterpolator(0.25f));
      animator.addUpdateListener(animatorListener);
      animator.addListener(new Animator.AnimatorListener() {
         @Override
         public final void onAnimationEnd(Animator animator) {
            // Once the image has settled, the crop reflects its final position.
            CropImageView.this.computeCrop();
         }

         @Override
         public final void onAnimationCancel(Animator animator) {
         }

         @Override
         public final void onAnimationRepeat(Animator animator) {
         }

         @Override
         public final void onAnimationStart(Animator animator) {
         }
      });
   }

   /**
    * Sets aspect ratio of this view.
    *
    * @param ratio aspect ratio of this view
    * @param minRatio min aspect ratio of this view
    * @param maxRatio max aspect ratio of this view
    */
   public void setRatios(float ratio, float minRatio, float maxRatio) {
      this.ratio = ratio;
      this.minRatio = minRatio;
      this.maxRatio = maxRatio;

      if (animator.isRunning()) {
         animator.cancel();
      }

      if (loadTask != null) {
         loadTask.cancel(true);
         loadTask = null;
      }

      // Dropping the drawable makes the next onLayout start a fresh load for the new shape, since
      // isDrawableFitting then fails and no task is pending.
      drawable = null;
      requestLayout();
   }

   public void setImageUri(Uri imageUri, CropState cropState) {
      this.cropState = cropState;
      if (loadTask != null) {
         loadTask.cancel(true);
         loadTask = null;
      }

      this.imageUri = imageUri;
      // No load starts here; the requested layout reaches onLayout, which issues it once the view
      // has a size.
      drawable = null;
      requestLayout();
      invalidate();
   }

   public void setImageUri(Uri imageUri) {
      setImageUri(imageUri, null);
   }

   /**
    * Compute the crop.
    */
   public final void computeCrop() {
      if (imageUri == null) {
         throw new IllegalStateException("Image uri is not set.");
      }

      // && binds tighter than ||, so a running animation alone defers the crop, as does a missing
      // drawable unless either image size is -1.
      if (drawable == null && imageWidth != -1 && imageHeight != -1
         || animator.isRunning()) {
         /* Retry later while the image is loading or the animation runs. */
         UiHandler.postDelayedOn(getContext(), new ScrollRunnable(this),
            200);
         return;
      }

      // The output size is worked out as if measured at most 1080 wide with free height: the crop
      // size is kept unless it is wider than 1080, then scaled to 1080 wide at the clamped ratio,
      // e.g. a 2160 × 1440 crop gives 1080 × 720.
      int wSpec = View.MeasureSpec.makeMeasureSpec(1080,
         View.MeasureSpec.AT_MOST);
      int hSpec = View.MeasureSpec.makeMeasureSpec(0,
         View.MeasureSpec.UNSPECIFIED);

      // Compute crop
      final RectF cropRect = new RectF(this.cropRect);
      // Moves the crop rect into coordinates relative to the displayed image's top-left. This
      // changes only a copy, so the field keeps its view coordinates.
      cropRect.offset(-offsetX, -offsetY);
      computeDisplayRect(displayRect);
      // Converts to fractions of the displayed image, then to source pixels clamped to the image,
      // e.g. offsetX −100, scale 2, imageWidth 1000: left 100 / 2000 = 0.05, so cropLeft is 50.
      final float left0 = cropRect.left / displayRect.width();
      final float top0 = cropRect.top / displayRect.height();
      final float right0 = cropRect.right / displayRect.width();
      final float bottom0 = cropRect.bottom / displayRect.height();
      final int cropLeft = Math.max(0, (int) (left0 * imageWidth));
      final int cropTop = Math.max(0, (int) (top0 * imageHeight));
      final int cropRight = Math.min(imageWidth, (int) (right0 * imageWidth));
      final int cropBottom = Math
         .min(imageHeight, (int) (bottom0 * imageHeight));

      int cropWidth = cropRight - cropLeft;
      int cropHeight = cropBottom - cropTop;
      // Clamped before sizing the output, e.g. a 500 × 1000 crop (0.5) is sized as 0.5625.
      float ratio = (float) cropWidth / cropHeight;
      if (ratio < minRatio) {
         ratio = minRatio;
      }

      if (ratio > maxRatio) {
         ratio = maxRatio;
      }

      int w = cropWidth;
      int h = cropHeight;
      int wSpecMode = View.MeasureSpec.getMode(wSpec);
      int wSpecSize = View.MeasureSpec.getSize(wSpec);
      int hSpecMode = View.MeasureSpec.getMode(hSpec);
      int hSpecSize = View.MeasureSpec.getSize(hSpec);

      switch (wSpecMode) {
         case View.MeasureSpec.EXACTLY: {
            w = wSpecSize;
            switch (hSpecMode) {
               case View.MeasureSpec.EXACTLY:
                  h = hSpecSize;
                  break;
               case View.MeasureSpec.UNSPECIFIED:
                  h = (int) (wSpecSize / ratio);
                  break;
               case View.MeasureSpec.AT_MOST:
                  h = Math.min(hSpecSize, (int) (wSpecSize / ratio));
                  break;
            }
            break;
         }
         case View.MeasureSpec.UNSPECIFIED: {
            switch (hSpecMode) {
               case View.MeasureSpec.EXACTLY:
                  w = (int) (hSpecSize * ratio);
                  h = hSpecSize;
                  break;
               case View.MeasureSpec.AT_MOST:
                  if (cropHeight > hSpecSize) {
                     w = (int) (hSpecSize * ratio);
                     h = hSpecSize;
                  }
                  break;
            }
            break;
         }
         case View.MeasureSpec.AT_MOST: {
            switch (hSpecMode) {
               case View.MeasureSpec.EXACTLY:
                  w = Math.min(wSpecSize, (int) (hSpecSize * ratio));
                  h = hSpecSize;
                  break;
               case View.MeasureSpec.UNSPECIFIED:
                  if (cropWidth > wSpecSize) {
                     w = wSpecSize;
                     h = (int) (wSpecSize / ratio);
                  }
                  break;
               case View.MeasureSpec.AT_MOST:
                  if (cropWidth > wSpecSize || cropHeight > hSpecSize) {
                     float wConstraint = ((float) wSpecSize) / hSpecSize;
                     if (wConstraint != ratio) {
                        if (wConstraint > ratio) {
                           h = hSpecSize;
                           w = (int) (h * ratio);
                        } else {
                           w = wSpecSize;
                           h = (int) (w / ratio);
                        }
                     } else {
                        w = wSpecSize;
                        h = hSpecSize;
                     }
                  }
                  break;
            }
            break;
         }
      }

      // Stores both the view state (scale, offsets) needed to restore pan and zoom and the
      // source-pixel crop with its output size.
      this.cropState = new CropState(imageUri, scale, offsetX, offsetY,
         cropLeft, cropTop, cropRight, cropBottom, w, h);
   }

   @Override
   protected void onMeasure(final int wSpec, final int hSpec) {
      int wSpecMode = View.MeasureSpec.getMode(wSpec);
      int wSpecSize = View.MeasureSpec.getSize(wSpec);
      int hSpecMode = View.MeasureSpec.getMode(hSpec);
      int hSpecSize = View.MeasureSpec.getSize(hSpec);

      int w;
      int h;

      // Derives the free side from ratio, e.g. EXACTLY 1080 wide with free height at ratio 1.91
      // gives 1080 × 565; with both AT_MOST the tighter side wins, e.g. 1080 × 1920 at ratio 1
      // gives 1080 × 1080 because 0.5625 < 1.
      switch (wSpecMode) {
         case View.MeasureSpec.EXACTLY: {
            switch (hSpecMode) {
               case View.MeasureSpec.EXACTLY:
                  w = wSpecSize;
                  h = hSpecSize;
                  break;
               case View.MeasureSpec.UNSPECIFIED:
                  w = wSpecSize;
                  h = (int) (w / ratio);
                  break;
               case View.MeasureSpec.AT_MOST:
                  w = wSpecSize;
                  h = Math.min(hSpecSize, (int) (w / ratio));
                  break;
               default:
                  w = wSpecSize;
                  h = 1;
            }
            break;
         }
         case View.MeasureSpec.UNSPECIFIED:
            switch (hSpecMode) {
               case View.MeasureSpec.EXACTLY:
                  w = (int) (hSpecSize * ratio);
                  h = hSpecSize;
                  break;
               case View.MeasureSpec.UNSPECIFIED:
                  // With no constraint on either side, falls back to a square of flingDistance.
                  w = (int) flingDistance;
                  h = (int) flingDistance;
                  break;
               case View.MeasureSpec.AT_MOST:
                  w = (int) (hSpecSize * ratio);
                  h = hSpecSize;
                  break;
               default:
                  w = 1;
                  h = 1;
            }
            break;
         case View.MeasureSpec.AT_MOST: {
            switch (hSpecMode) {
               case View.MeasureSpec.EXACTLY:
                  w = Math.min(wSpecSize, (int) (hSpecSize * ratio));
                  h = hSpecSize;
                  break;
               case View.MeasureSpec.UNSPECIFIED:
                  w = wSpecSize;
                  h = (int) (w / ratio);
                  break;
               case View.MeasureSpec.AT_MOST:
                  float r = ((float) wSpecSize) / hSpecSize;
                  if (r != ratio) {
                     if (r > ratio) {
                        h = hSpecSize;
                        w = (int) (h * ratio);
                     } else {
                        w = wSpecSize;
                        h = (int) (w / ratio);
                     }
                  } else {
                     w = wSpecSize;
                     h = hSpecSize;
                  }
                  break;
               default:
                  w = 1;
                  h = 1;
            }
            break;
         }
         default: {
            w = 1;
            h = 1;
         }
      }

      setMeasuredDimension(w, h);
   }

   @Override
   protected void onLayout(boolean isChanged, int left, int top, int right,
      int bottom) {
      super.onLayout(isChanged, left, top, right, bottom);
      mWidth = right - left;
      mHeight = bottom - top;
      if (mWidth == 0 || mHeight == 0) return;
      if (imageUri == null) {
         // Image is not yet set.
         return;
      }

      // A loaded drawable whose area is within a factor of two of the view is kept, and any
      // pending reload is dropped.
      if (isDrawableFitting()) {
         if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
         }

         return;
      }

      // A pending load requested at a close enough size is left to finish; otherwise it is
      // replaced below.
      if (isLoading()) {
         if (isLoadedSizeOk()) {
            return;
         } else {
            if (loadTask != null) {
               loadTask.cancel(true);
               loadTask = null;
            }
         }
      }

      // Re-issue load task
      loadTask = new ImageLoadTask(this, getContext(), imageUri, mWidth, mHeight);
      loadTask.execute();
   }

   private boolean isDrawableFitting() {
      return drawable != null && isRatioClose(drawable.getIntrinsicWidth(),
         drawable.getIntrinsicHeight());
   }

   private boolean isLoading() {
      return loadTask != null;
   }

   private boolean isLoadedSizeOk() {
      // Uses the size the pending task was asked for, so loadTask must be non-null; onLayout calls
      // this only after isLoading.
      return isRatioClose(loadTask.reqWidth, loadTask.reqHeight);
   }

   /** True when the given size's area is within a factor of two of the view's area. */
   private boolean isRatioClose(int w, int h) {
      // E.g. a 1080 × 1080 view with a 540 × 540 drawable gives r = 4, so the image is reloaded.
      float r = ((float) (mWidth * mHeight)) / (w * h);
      return r >= 0.5f && r <= 2f;
   }

   /**
    * Resets the image to fit the shape.
    */
   final void reset() {
      // Cancelled first so the update listener does not move the image after it is recentred.
      if (animator.isRunning()) {
         animator.cancel();
      }

      if (fitView) {
         scale = computeFillScale();
         invalidate();
      } else {
         scale = computeFitScale();
         invalidate();
      }

      centerImage();
      updateCropRect();
      invalidate();
      // Requires imageUri to be set, since computeCrop throws otherwise.
      computeCrop();
   }

   private boolean isRatioInRange(float r) {
      return r >= minRatio && r <= maxRatio;
   }

   private float computeFitScale() {
      float ratio = ((float) imageWidth) / imageHeight;
      float scale;
      // An image whose ratio lies outside minRatio..maxRatio is sized by a fixed fraction: too
      // tall gets width 0.5625 × view width, too wide gets height view height / 1.91, e.g. 2000 ×
      // 1000 in 1080 × 1080 (ratio 2 > 1.91) gives scale ≈ 0.565, shown about 1131 × 565.
      if (!isRatioInRange(ratio)) {
         if (ratio < minRatio) {
            scale = 0.5625f * mWidth / imageWidth;
         } else {
            scale = mHeight / 1.91f / imageHeight;
         }
      } else {
         // In range, the side that reaches the view edge first decides, so the whole image shows.
         scale = (((float) imageWidth) / imageHeight)
            > (((float) mWidth) / mHeight) ? (((float) mWidth)
            / imageWidth) : (((float) mHeight) / imageHeight);
      }
      return scale;
   }

   private float computeFillScale() {
      // Covers the view: the image side that is relatively shorter sets the scale, e.g. 2000 ×
      // 1000 in 1080 × 1080 gives 1080 / 1000 = 1.08, shown 2160 × 1080.
      return (((float) imageWidth) / imageHeight)
         > (((float) mWidth) / mHeight) ? (((float) mHeight)
         / imageHeight) : (((float) mWidth) / imageWidth);
   }

   private void centerImage() {
      // Negative when the scaled image is larger than the view on that axis, e.g. 2160 wide in
      // 1080 gives −540.
      offsetX = (mWidth - scale * imageWidth) / 2;
      offsetY = (mHeight - scale * imageHeight) / 2;
      invalidate();
   }

   /**
    * Computes {@link #cropRect}.
    */
   final void updateCropRect() {
      computeDisplayRect(displayRect);
      // Clips to the view; RectF.intersect leaves the rect unchanged when there is no overlap, so
      // an image wholly off-view keeps its full bounds.
      displayRect.intersect(0, 0, mWidth, mHeight);

      float l = displayRect.left;
      float t = displayRect.top;
      float w = displayRect.width();
      float h = displayRect.height();
      displayRect.set(l, t, l + w, t + h);

      // Truncated to whole pixels.
      cropRect.set((int) displayRect.left, (int) displayRect.top,
         (int) displayRect.right, (int) displayRect.bottom);
      invalidate();
   }

   private void computeDisplayRect(RectF r) {
      r.left = offsetX;
      r.top = offsetY;
      r.right = r.left + scale * imageWidth;
      r.bottom = r.top + scale * imageHeight;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (drawable == null) {
         return;
      }

      computeDisplayRect(displayRect);
      // Bounds follow the current scale and offsets on every draw, so gestures only change fields
      // and invalidate.
      drawable.setBounds((int) displayRect.left, (int) displayRect.top,
         (int) displayRect.right, (int) displayRect.bottom);
      drawable.draw(canvas);
   }

   @Override
   public boolean onTouchEvent(MotionEvent ev) {
      // Touches are not consumed until an image is loaded.
      if (drawable == null) {
         return false;
      }

      gestureDetector.onTouchEvent(ev);
      scaleDetector.onTouchEvent(ev);

      // Any lift or cancel starts the settle animation, which pulls the image back inside its
      // limits.
      int action = ev.getAction();
      switch (action) {
         case MotionEvent.ACTION_UP:
         case MotionEvent.ACTION_CANCEL:
         case MotionEvent.ACTION_OUTSIDE:
            animator.start();
      }

      return true;
   }

   void restoreCropState() {
      final CropState cropState = this.cropState;
      // Saved pan and zoom are reapplied only in fill mode; otherwise the image is refitted and a
      // new crop computed. In this branch cropState itself stays as given, since computeCrop is
      // not called.
      if (cropState != null && fitView) {
         if (animator.isRunning()) {
            animator.cancel();
         }
         scale = cropState.scale;
         invalidate();
         offsetX = cropState.offsetX;
         offsetY = cropState.offsetY;
         updateCropRect();
         invalidate();
      } else {
         reset();
      }
   }

   /**
    * How far the image is out of place horizontally, signed so that subtracting it moves it back:
    * narrower than the view gives its centre's distance from the view centre, a gap on the left
    * gives left (positive), a gap on the right gives right − mWidth (negative), and covering gives
    * 0, e.g. view 1080, rect 100..1300 returns 100.
    */
   private float computeHorizontalOffset(RectF rect) {
      if (rect.width() <= mWidth) {
         return rect.centerX() - mWidth / 2;
      } else if (rect.left <= 0 && rect.right >= mWidth) {
         return 0;
      } else if (rect.left < 0) {
         return rect.right - mWidth;
      } else if (rect.right > mWidth) {
         return rect.left;
      } else {
         return 0;
      }
   }

   private float computeVerticalOffset(RectF rect) {
      // Same rule vertically, except an image exactly as tall as the view is not treated as
      // shorter.
      if (rect.height() < mHeight) {
         return rect.centerY() - mHeight / 2;
      } else if (rect.top <= 0 && rect.bottom >= mHeight) {
         return 0;
      } else if (rect.top < 0) {
         return rect.bottom - mHeight;
      } else if (rect.bottom > mHeight) {
         return rect.top;
      } else {
         return 0;
      }
   }

   /**
    * Passes a move through when it reduces the offset or there is none; a move that widens it is
    * scaled by 1 − sqrt(|offset| / flingDistance), e.g. offset 72 with flingDistance 288 halves
    * it, and at offset 288 it stops.
    */
   private float dampenOverscroll(float delta, float offset) {
      if (offset * delta <= 0) {
         return delta;
      } else {
         double factor = Math.sqrt(Math.abs(offset) / flingDistance);
         return (float) (delta - factor * delta);
      }
   }

   /**
    * Returns 1 within limits, below 1 under the fit/fill minimum and above 1 over the maximum,
    * e.g. scale 0.4 with minimum 0.5 gives 0.8; maxScale is raised to minScale so the range is
    * never empty.
    */
   private float computeCurrentScaleRatio() {
      float maxScale =
         Math.min(imageWidth / (float) mWidth, imageHeight / (float) mHeight);
      float minScale =
         fitView ? computeFillScale() : computeFitScale();
      if (maxScale < minScale) {
         maxScale = minScale;
      }

      if (scale < minScale) {
         return scale / minScale;
      } else if (scale > maxScale) {
         return scale / maxScale;
      } else {
         return 1;
      }
   }

   /**
    * Keeps the image point under the focus fixed: finds its fraction across the image, rescales,
    * then shifts offsets so that fraction lands on the focus again, e.g. left 0, width 1000, focus
    * 500 (0.5); doubling scale puts it at 1000, so offsetX drops by 500.
    */
   private void scaleAround(float newScale, float focusX, float focusY) {
      computeDisplayRect(displayRect);

      float l = focusX - displayRect.left;
      float t = focusY - displayRect.top;
      float left0 = l / displayRect.width();
      float top0 = t / displayRect.height();

      // Compute new scale
      scale = newScale;

      computeDisplayRect(displayRect);
      float newL = left0 * displayRect.width();
      float newT = top0 * displayRect.height();
      float left1 = displayRect.left + newL;
      float top1 = displayRect.top + newT;
      offsetX += focusX - left1;
      offsetY += focusY - top1;

      updateCropRect();
      invalidate();
   }

   /**
    * Within limits the factor passes unchanged; outside, it becomes s × factor + (1 − s), where s
    * falls from 1 to 0 as the ratio nears 0.7, e.g. ratio 0.85 gives s 0.5, so 1.2 becomes 1.1; at
    * 0.7 or below (or about 1.43 and above) zoom stops.
    */
   private float dampenScaleFactor(float factor, float scaleRatio) {
      if (scaleRatio == 1) return factor;
      float sRatio1 = scaleRatio > 1 ? 1 / scaleRatio : scaleRatio;
      float lower = 0.7f;
      float range = 0.3f;
      float d = sRatio1 - lower;
      if (d < 0) {
         d = 0;
      }

      float s = d / range;
      factor *= s + (1 - s) / factor;
      return factor;
   }

   private GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
      @Override
      public final boolean onDown(MotionEvent e) {
         return true;
      }

      @Override
      public final void onShowPress(MotionEvent e) {

      }

      @Override
      public final boolean onSingleTapUp(MotionEvent e) {
         // The tap is reported consumed only when a listener is set.
         if (onTapListener != null) {
            onTapListener.run();
            return true;
         }
         return false;
      }

      @Override
      public final boolean onScroll(MotionEvent e1, MotionEvent e2,
         float distanceX, float distanceY) {
         computeDisplayRect(displayRect);
         float hOffset = computeHorizontalOffset(displayRect);
         float vOffset = computeVerticalOffset(displayRect);
         // GestureDetector gives distances as previous minus current position, so they are negated
         // to follow the finger, then damped when pulling past an edge.
         distanceX = dampenOverscroll(-distanceX, hOffset);
         distanceY = dampenOverscroll(-distanceY, vOffset);
         offsetX += distanceX;
         offsetY += distanceY;
         updateCropRect();
         invalidate();
         return true;
      }

      @Override
      public final void onLongPress(MotionEvent e) {

      }

      @Override
      public final boolean onFling(MotionEvent e1, MotionEvent e2,
         float velocityX, float velocityY) {
         // No fling motion; release is handled by the settle animation started in onTouchEvent.
         return false;
      }
   };
   private ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
      @Override
      public final boolean onScale(ScaleGestureDetector detector) {
         // Read before scaling, so the pinch is damped by how far the current scale already is
         // past its limit.
         float scale = computeCurrentScaleRatio();
         float factor = dampenScaleFactor(detector.getScaleFactor(), scale);
         focusX = detector.getFocusX();
         focusY = detector.getFocusY();
         scaleAround(CropImageView.this.scale * factor, focusX, focusY);
         return true;
      }

      @Override
      public final boolean onScaleBegin(ScaleGestureDetector detector) {
         return true;
      }

      @Override
      public final void onScaleEnd(ScaleGestureDetector detector) {

      }
   };
   private ValueAnimator.AnimatorUpdateListener animatorListener = new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public final void onAnimationUpdate(ValueAnimator animation) {
         // Each frame moves the image back by the animated fraction of its current misplacement
         // and blends scale toward scale / ratio, the limit it passed, e.g. scale 0.4 under a 0.5
         // minimum at value 0.5 becomes 0.45; everything is recomputed from the current state each
         // frame.
         float factor = (Float) animation.getAnimatedValue();
         computeDisplayRect(displayRect);
         float xOffset = computeHorizontalOffset(displayRect);
         float yOffset = computeVerticalOffset(displayRect);
         float scale = computeCurrentScaleRatio();
         offsetX -= xOffset * factor;
         offsetY -= yOffset * factor;
         float s = CropImageView.this.scale / scale;
         scaleAround((1 - factor) * CropImageView.this.scale + factor * s,
            focusX,
            focusY);
         updateCropRect();
         invalidate();
      }
   };

   /**
    * Snapshot of a crop: the view's scale and offsets for restoring pan and zoom, the crop in
    * source pixels (left..bottom), and the output width and height.
    */
   public static class CropState {

      Uri uri;
      float scale;
      float offsetX;
      float offsetY;

      int left;
      int top;
      int right;
      int bottom;

      int width;
      int height;

      public CropState(Uri uri, float scale, float offsetX,
         float offsetY, int left, int top, int right, int bottom, int width,
         int height) {
         this.uri = uri;
         this.scale = scale;
         this.offsetX = offsetX;
         this.offsetY = offsetY;
         this.left = left;
         this.top = top;
         this.right = right;
         this.bottom = bottom;
         this.width = width;
         this.height = height;
      }
   }
}
