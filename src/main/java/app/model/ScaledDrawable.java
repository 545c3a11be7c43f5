package app.model;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws another drawable inside its own bounds the way the scaling type says: a video's play
 * overlay, for one, stays at its own size in the middle of the cover.
 */
public final class ScaledDrawable extends Drawable {

    private final Drawable drawable;
    private final Scaling.Type type;

    public ScaledDrawable(Drawable drawable, Scaling.Type type) {
        this.drawable = drawable;
        this.type = type;
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (type == Scaling.Type.FIT_XY) {
            drawable.setBounds(bounds);
            return;
        }
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : bounds.width();
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : bounds.height();
        float scale = Math.min(1f, Math.min(bounds.width() / (float) width, bounds.height() / (float) height));
        int w = Math.round(width * scale);
        int h = Math.round(height * scale);
        int left = bounds.left + (bounds.width() - w) / 2;
        int top = bounds.top + (bounds.height() - h) / 2;
        drawable.setBounds(left, top, left + w, top + h);
    }

    @Override
    public final void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public final void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
