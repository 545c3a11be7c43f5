/*
 * Draws a circular button filled with a linear gradient whose colours and direction come from XML
 * attributes or setters, then puts an icon or, when there is none, a centred text label on top.
 * initAttributes reads the attributes once and caches the angle's sine and cosine.
 * drawCircleWithIcon turns those into gradient end points, sets the gradient on the inherited fill
 * paint, and calls the overridable drawShadow to paint the circle before the icon or text. Nothing
 * is drawn while empty is true.
 */
package app.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

public class ProgressRingView extends IconCircleView {
   /**
    * Derived from colorAngle; anything that changes the angle must recompute both, or the gradient
    * keeps its old direction.
    */
   private double sinAngle;
   private double cosAngle;
   private int gradientX1;
   private int gradientY1;
   private int gradientX2;
   private int gradientY2;
   private int colorStart;
   private int colorEnd;
   private int colorAngle;
   private boolean empty;
   private String centerText;
   private int textColor;
   private float textSize;
   /**
    * Used only for the centre text; its colour, size and typeface are set once in initAttributes.
    */
   private Paint paint;

   public void setCenterText(String centerText) {
      this.centerText = centerText;
   }

   public ProgressRingView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initAttributes(context, attrs);
   }

   public ProgressRingView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initAttributes(context, attrs);
   }

   private void initAttributes(Context context, AttributeSet attrs) {
      TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds8.Attrs.ringStyleable);
      // Missing attributes fall back to opaque white for the start and text colours, opaque red
      // for the end colour, angle 0, not empty, and 24sp text.
      this.colorStart = array.getColor(5, -1);
      this.colorEnd = array.getColor(4, -65536);
      this.colorAngle = array.getInt(3, 0);
      this.empty = array.getBoolean(9, false);
      this.centerText = array.getString(6);
      this.textColor = array.getColor(7, -1);
      this.textSize = array.getDimension(8, DisplayUtils.spToPx(24));
      array.recycle();
      this.sinAngle = Math.sin(Math.toRadians(this.colorAngle));
      this.cosAngle = Math.cos(Math.toRadians(this.colorAngle));
      this.paint = new Paint();
      this.paint.setAntiAlias(true);
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setColor(this.textColor);
      this.paint.setTextSize(this.textSize);
      this.paint.setTextAlign(Paint.Align.CENTER);
      this.paint.setTypeface(DimensionUtil.getTypeface(3));
   }

   @Override
   protected final void drawCircleWithIcon(Canvas canvas, float radius) {
      if (!this.empty) {
         // Ratio of the radius to half of maxRadius, e.g. radius 15 with maxRadius 60 gives 0.5;
         // it sizes the icon and is passed to drawShadow.
         float scale = radius / (this.longPressHelper.maxRadius / 2.0F);
         this.fillPaint.setColor(this.fillColor);
         double r = radius;
         // Gradient runs across the circle along the configured angle.
         this.gradientX1 = (int) (r + r * this.sinAngle);
         this.gradientY1 = (int) (r - r * this.cosAngle);
         this.gradientX2 = (int) (r - r * this.sinAngle);
         this.gradientY2 = (int) (r + r * this.cosAngle);
         LinearGradient gradient = new LinearGradient(this.gradientX1, this.gradientY1, this.gradientX2, this.gradientY2, this.colorStart, this.colorEnd, Shader.TileMode.CLAMP);
         this.fillPaint.setShader(gradient);
         this.drawShadow(canvas, radius, scale);
         if (this.icon != null) {
            // The icon must be a BitmapDrawable, or this cast throws.
            Bitmap bitmap = ((BitmapDrawable) this.icon).getBitmap();
            float left = this.centerXY - this.iconWidth / 2.0F * scale;
            float top = this.centerXY - this.iconHeight / 2.0F * scale;
            // The icon is skipped when its scaled top-left corner would sit at or past the top or
            // left edge.
            if (left > 0.0F && top > 0.0F) {
               canvas.drawBitmap(BitmapUtil2.scale(bitmap, this.iconWidth * scale, this.iconHeight * scale), left, top, this.fillPaint);
            }
         } else if (!TextUtils.isEmpty(this.centerText)) {
            int x = canvas.getWidth() / 2;
            // ascent is negative, so this lowers the baseline to centre the glyphs, e.g. ascent
            // -20 and descent 6 on a 100px canvas give y = 57.
            int y = (int) (canvas.getHeight() / 2 - (this.paint.descent() + this.paint.ascent()) / 2.0F);
            canvas.drawText(this.centerText, x, y, this.paint);
         }
      }

   }

   protected void drawShadow(Canvas canvas, float radius, float scale) {
      this.drawShadowCircle(canvas, radius, scale);
   }

   protected final void drawShadowCircle(Canvas canvas, float radius, float scale) {
      // With shadows on, draws once with a shadow shifted down by shadowRadius, then switches to
      // an unshifted pressed-colour shadow for the final draw below; otherwise only that final
      // draw runs.
      if (this.shadowEnabled) {
         this.fillPaint.setShadowLayer(this.shadowRadius, 0.0F, this.shadowRadius, this.scaleColor(this.shadowColor, scale));
         canvas.drawCircle(this.centerXY, this.centerXY, radius, this.fillPaint);
         this.fillPaint.setShadowLayer(this.shadowRadius, 0.0F, 0.0F, this.scaleColor(this.pressedShadowColor, scale));
      }

      canvas.drawCircle(this.centerXY, this.centerXY, radius, this.fillPaint);
      // Keeps the shadow off the icon, which is drawn later with this same paint.
      this.fillPaint.clearShadowLayer();
   }

   protected final void drawGradientShadow(Canvas canvas, float radius, float scale) {
      // Removing the shader makes the shadow circles use the paint's plain colour; the saved
      // shader then fills one last circle with no shadow layer.
      Shader shader = this.fillPaint.getShader();
      this.fillPaint.setShader(null);
      if (this.shadowEnabled) {
         this.fillPaint.setShadowLayer(this.shadowRadius, 0.0F, this.shadowRadius, this.scaleColor(this.shadowColor, scale));
         canvas.drawCircle(this.centerXY, this.centerXY, radius, this.fillPaint);
         this.fillPaint.setShadowLayer(this.shadowRadius, 0.0F, 0.0F, this.scaleColor(this.pressedShadowColor, scale));
         canvas.drawCircle(this.centerXY, this.centerXY, radius, this.fillPaint);
         this.fillPaint.clearShadowLayer();
      }

      this.fillPaint.setShader(shader);
      canvas.drawCircle(this.centerXY, this.centerXY, radius, this.fillPaint);
   }

   public void setButtonColorAngle(int colorAngle) {
      this.colorAngle = colorAngle;
      this.sinAngle = Math.sin(Math.toRadians(colorAngle));
      this.cosAngle = Math.cos(Math.toRadians(colorAngle));
   }

   public void setButtonColorStart(int colorStart) {
      this.colorStart = colorStart;
   }

   public void setButtonColorEnd(int colorEnd) {
      this.colorEnd = colorEnd;
   }

   public void setEmpty(boolean empty) {
      this.empty = empty;
   }
}
