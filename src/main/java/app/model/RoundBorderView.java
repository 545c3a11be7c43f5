/*
 * Draws a fixed-size frame: first a background drawable, then an optional stroke, and then a
 * DST_OUT pass that erases an inner shape so the inside turns transparent. When the rail slope is
 * zero, the inner shape is a rounded rectangle. Otherwise it is a path whose bottom edge rises
 * from right to left. Sizes and insets come from setSize, and the corner radius comes from
 * setBorderRadius. Nothing is drawn until setBackgroundRes supplies a drawable.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class RoundBorderView extends View {
  private PorterDuffXfermode xfermode;
  private Paint borderPaint;
  private Paint strokePaint;
  private Path path;
  private int mWidth;
  private int mHeight;
  private int paddingTop;
  private int paddingRight;
  private int paddingBottom;
  private int paddingLeft;
  private int borderRadius;
  private int strokeColor = Color.parseColor("#4cffffff");
  private int borderWidth;
  private int railAngle = 8;
  /**
   * The slope is the tangent of the angle in degrees. The default of 8 gives about 0.14. An angle
   * of 0 gives 0, which selects the rounded-rectangle branches in onDraw.
   */
  private float railSlope = (float) Math.tan(Math.toRadians((double) this.railAngle));
  private Drawable background;

  public RoundBorderView(Context context) {
    super(context);
    init();
  }

  public RoundBorderView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    init();
  }

  public RoundBorderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    init();
  }

  private void init() {
    borderPaint = new Paint();
    // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the shape's edges.
    borderPaint.setFlags(1);
    borderPaint.setStyle(Paint.Style.FILL);
    // Layer type 1 is the software layer. It gives the view its own buffer, so the DST_OUT pass
    // clears pixels of this view's own drawing.
    setLayerType(1, null);
    xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    path = new Path();
  }

  public void setSize(int width, int height, Rect padding, int borderRadius) {
    mWidth = width;
    mHeight = height;
    // Each inset is the padding plus the radius argument, so padding 10 and radius 4 give 14. This
    // argument is not stored; drawing uses the radius from setBorderRadius.
    paddingTop = padding.top + borderRadius;
    paddingRight = padding.right + borderRadius;
    paddingBottom = padding.bottom + borderRadius;
    paddingLeft = padding.left + borderRadius;
    // The stroke width is twice the radius argument. The paint is created on the first change to a
    // non-zero width, so while borderWidth stays 0 it can be null, and onDraw then skips the
    // stroke.
    if (borderRadius * 2 != borderWidth) {
      borderWidth = borderRadius * 2;
      if (strokePaint == null) {
        strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setFlags(1);
      }
      strokePaint.setStrokeWidth((float) this.borderWidth);
    }
  }

  public void setBorderRadius(int borderRadius) {
    this.borderRadius = borderRadius;
  }

  public void setRailAngle(int angle) {
    railAngle = angle;
    railSlope = (float) Math.tan(Math.toRadians((double) angle));
  }

  public void setBackgroundRes(Drawable background) {
    this.background = background;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The measure specs are overridden: the size is always mWidth by mHeight, which is 0 by 0
    // until setSize runs.
    setMeasuredDimension(mWidth, mHeight);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Both sizes must be non-zero, so a view that setSize has not sized draws nothing.
    if (background != null && mWidth * mHeight != 0) {
      background.setBounds(0, 0, mWidth, mHeight);
      background.draw(canvas);
      if (borderWidth != 0) {
        if (railSlope == 0.0f) {
          canvas.drawRoundRect(new RectF((float) paddingLeft, (float) paddingTop, (float) (mWidth - paddingRight), (float) (mHeight - paddingBottom)), (float) borderRadius, (float)
              borderRadius, strokePaint);
        } else {
          path.moveTo((float) (paddingLeft + borderRadius), (float) paddingTop);
          path.lineTo((float) ((mWidth - paddingRight) - borderRadius), (float) paddingTop);
          path.rQuadTo((float) borderRadius, 0.0f, (float) borderRadius, (float) borderRadius);
          path.moveTo((float) (mWidth - paddingRight), (float) (paddingTop + borderRadius));
          path.lineTo((float) (mWidth - paddingRight), (float) (mHeight - paddingBottom));
          // The bottom edge rises by slope times inner width, going from right to left. Bottom
          // 200, slope 0.14 and inner width 100 put the left end at 186.
          float railBottom = ((float) (mHeight - paddingBottom)) - (railSlope * ((float) ((mWidth - paddingLeft) - paddingRight)));
          path.lineTo((float) paddingLeft, railBottom);
          path.lineTo((float) paddingLeft, (float) (paddingTop + borderRadius));
          path.rQuadTo(0.0f, (float) (-borderRadius), (float) borderRadius, (float) (-borderRadius));
          canvas.drawPath(path, strokePaint);
          // The path field is reused by both passes and across frames, so it must be emptied after
          // each use.
          path.reset();
        }
      }
      // Punch the inner shape out of the background
      borderPaint.setXfermode(xfermode);
      if (railSlope == 0.0f) {
        canvas.drawRoundRect(new RectF((float) paddingLeft, (float) paddingTop, (float) (mWidth - paddingRight), (float) (mHeight - paddingBottom)), (float) borderRadius, (float)
            borderRadius, borderPaint);
      } else {
        int innerWidth = (mWidth - paddingLeft) - paddingRight;
        path.moveTo((float) (paddingLeft + borderRadius), (float) paddingTop);
        path.lineTo((float) ((mWidth - paddingRight) - borderRadius), (float) paddingTop);
        path.rQuadTo((float) borderRadius, 0.0f, (float) borderRadius, (float) borderRadius);
        path.moveTo((float) (mWidth - paddingRight), (float) (paddingTop + borderRadius));
        path.lineTo((float) (mWidth - paddingRight), (float) (mHeight - paddingBottom));
        path.lineTo((float) paddingLeft, ((float) (mHeight - paddingBottom)) - (railSlope * ((float) innerWidth)));
        path.lineTo((float) paddingLeft, (float) (paddingTop + borderRadius));
        path.rQuadTo(0.0f, (float) (-borderRadius), (float) borderRadius, (float) (-borderRadius));
        path.close();
        canvas.drawPath(path, borderPaint);
        path.reset();
      }
      // Cleared after the erase pass so that borderPaint carries no DST_OUT mode outside it.
      borderPaint.setXfermode(null);
    }
  }
}
