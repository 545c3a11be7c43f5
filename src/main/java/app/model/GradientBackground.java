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
 * A card's background: a gradient from startColor at the top to endColor at the bottom. The
 * colours may be set after the drawable is made; the gradient follows them at the next draw.
 */
public final class GradientBackground extends Drawable {
    public int startColor;
    public int endColor;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int shaderStart;
    private int shaderEnd;
    private int shaderHeight = -1;
    private int shaderTop;

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        if (this.shaderHeight != bounds.height() || this.shaderTop != bounds.top || this.shaderStart != this.startColor || this.shaderEnd != this.endColor) {
            this.paint.setShader(new LinearGradient(0, bounds.top, 0, bounds.bottom, this.startColor, this.endColor, Shader.TileMode.CLAMP));
            this.shaderHeight = bounds.height();
            this.shaderTop = bounds.top;
            this.shaderStart = this.startColor;
            this.shaderEnd = this.endColor;
        }
        canvas.drawRect(bounds, this.paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
