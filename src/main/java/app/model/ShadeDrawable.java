package app.model;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A picture with a vertical shade of the given style drawn over it.
 */
public final class ShadeDrawable extends Drawable {
    private final Drawable picture;
    private final Gradients.Style style;
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadeDrawable(Drawable picture, Gradients.Style style) {
        this.picture = picture;
        this.style = style;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        picture.setBounds(bounds);
        shadePaint.setShader(new LinearGradient(0, bounds.top, 0, bounds.bottom, style.topColor, style.bottomColor,
                Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(Canvas canvas) {
        picture.draw(canvas);
        canvas.drawRect(getBounds(), shadePaint);
    }

    @Override
    public void setAlpha(int alpha) {
        picture.setAlpha(alpha);
        shadePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        picture.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return picture.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return picture.getIntrinsicHeight();
    }
}
