/*
 * Fills its bounds with a top-to-bottom two-color gradient, then erases the upper half of an oval
 * centered on the bottom edge, which leaves an arched cut in the bottom. onBoundsChange computes
 * all of the geometry, and draw only reads it.
 */
package app.model;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * 竖向渐变色矩形，底边挖去一段半椭圆弧形缺口的Drawable
 */

public final class ArcGradientDrawable extends Drawable {


    /**
     * Vertical radius of the cut oval, and how far the oval reaches past each side; it is
     * converted from dp once, when the class loads.
     */
    private static final int cornerRadius = DisplayUtils.dpToPx(25.0F);
    final RectF bounds = new RectF();
    final RectF arcBounds = new RectF();

    int startColor;
    int endColor;
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    private boolean gradientDirty = true;
    final Paint paint = new Paint(1);

    public ArcGradientDrawable() {
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.gradientDirty) {
            int[] colors = new int[]{this.startColor, this.endColor};
            float[] positions = new float[]{0.0F, 1.0F};
            this.paint.setShader(new LinearGradient(0.0F, this.bounds.top, 0.0F, this.bounds.bottom, colors, positions, Shader.TileMode.CLAMP));
            this.gradientDirty = false;
        }

        // The offscreen layer keeps DST_OUT from erasing pixels that were on the canvas before
        // this drawable drew.
        int saveCount = canvas.saveLayer(this.bounds, null, 31);
        canvas.drawRect(this.bounds, this.paint);
        // DST_OUT clears in proportion to source alpha, so translucent colors or setAlpha below
        // 255 cut the arc only partly.
        this.paint.setXfermode(this.xfermode);
        // With a fill paint and useCenter false, the sweep from 180 to 360 degrees is the oval's
        // upper half, closed by a chord along the bottom edge.
        canvas.drawArc(this.arcBounds, 180.0F, 180.0F, false, this.paint);
        // Clearing the mode lets the next draw's rectangle paint normally.
        this.paint.setXfermode(null);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        this.invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        this.paint.setColorFilter(filter);
        this.invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        this.bounds.left = rect.left;
        this.bounds.top = rect.top;
        this.bounds.right = rect.right;
        this.bounds.bottom = rect.bottom;
        // Example: bounds (0,0,300,400) with a 50 px radius give (-50,350,350,450), so the cut is
        // 50 px deep at the middle.
        this.arcBounds.left = rect.left - cornerRadius;
        this.arcBounds.top = rect.bottom - cornerRadius;
        this.arcBounds.right = rect.right + cornerRadius;
        this.arcBounds.bottom = rect.bottom + cornerRadius;
        this.gradientDirty = true;
    }
}
