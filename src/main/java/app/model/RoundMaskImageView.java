/*
 * Draws its drawable scaled to cover the view, then keeps only the part inside a rounded rectangle
 * ending maskHeight pixels above the bottom. onDraw builds this composite once into an offscreen
 * bitmap and reuses it through a weak reference; invalidate drops the cache and mask so the next
 * draw rebuilds both.
 */
package app.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;

/**
 * Image view that draws its drawable through a rounded-corner mask.
 */
public class RoundMaskImageView extends BaseImageView {

  /**
   * DST_IN keeps the drawn image only where the mask is opaque and clears everything else.
   */
  private Xfermode maskXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
  private WeakReference<Bitmap> cachedBitmap;
  private Paint paint;
  private Bitmap maskBitmap;
  private int type;
  /**
   * Read only when the mask is built, so a new value shows after the next invalidate.
   */
  float maskHeight;
  private int cornerRadius;

  public RoundMaskImageView(Context context, AttributeSet attr) {
    super(context, attr);
    paint = new Paint();
    paint.setAntiAlias(true);
    cornerRadius = DisplayUtils.dpToPx(10f);

  }

  public RoundMaskImageView(Context context) {
    this(context, null);
  }

  @SuppressLint("DrawAllocation")
  @Override
  protected void onDraw(Canvas canvas) {

    Bitmap bitmap = cachedBitmap == null ? null : cachedBitmap.get();
    // A cleared or recycled composite falls through to a full rebuild below.
    if (bitmap != null && !bitmap.isRecycled()) {
      paint.setXfermode(null);
      canvas.drawBitmap(bitmap, 0, 0, paint);
      return;
    }

    Drawable drawable = getDrawable();

    if (drawable != null) {
      int dWidth = drawable.getIntrinsicWidth();
      int dHeight = drawable.getIntrinsicHeight();
      bitmap =
          Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
      Canvas tc = new Canvas(bitmap);
      // The larger ratio makes the drawable cover the view, anchored at the top-left with the
      // overflow cut off: a 50x50 drawable in a 100x200 view is scaled by 4 to 200x200.
      float dScale =
          Math.max(getWidth() * 1.0f / dWidth, getHeight() * 1.0f / dHeight);

      drawable.setBounds(0, 0, (int) (dWidth * dScale) ,(int) (dHeight * dScale));
      drawable.draw(tc);

      if (maskBitmap == null || maskBitmap.isRecycled()) {
        maskBitmap = createMaskBitmap(maskHeight);
      }

      paint.reset();
      paint.setFilterBitmap(false);
      paint.setXfermode(maskXfermode);
      if (maskBitmap != null) {
        tc.drawBitmap(maskBitmap, 0, 0, paint);
      }

      paint.setXfermode(null);
      canvas.drawBitmap(bitmap, 0, 0, null);

      cachedBitmap = new WeakReference<Bitmap>(bitmap);

    }
  }

  private Bitmap createMaskBitmap(float h) {

    // The opaque part spans the full width from the top down to height minus h, floored at 0; with
    // height 200 and h 50, the bottom 50 pixels end up transparent.
    int maskH = (int) (getHeight() - h);
    maskH = (maskH > 0 ? maskH : 0);
    Bitmap bitmap = null;
      // Any error here is swallowed; a null result makes onDraw draw the image without a mask.
      try {
          bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
          Canvas canvas = new Canvas(bitmap);
          Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
          paint.setColor(0xFF000000);
          RectF rect = new RectF(0, 0, getWidth(), maskH);
          canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
      } catch (Throwable t) {

      }
      return bitmap;
  }

  @Override
  public void invalidate() {
    cachedBitmap = null;
    if (maskBitmap != null) {
      maskBitmap.recycle();
      maskBitmap = null;
    }
    super.invalidate();
  }

  public void setType(int type) {
    if (this.type != type) {
      this.type = type;
      invalidate();
    }
  }
}
