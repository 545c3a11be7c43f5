package app.model;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws another drawable scaled to cover its own bounds and centred, keeping its aspect ratio; the
 * overflow is clipped, like a centre-cropped image (CropOptions.Mode.FILL).
 */
public final class CroppedDrawable extends Drawable {

    private final Drawable drawable;
    private final CropOptions.Mode mode;

    public CroppedDrawable(Drawable drawable, CropOptions.Mode mode) {
        this.drawable = drawable;
        this.mode = mode;
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0 || bounds.isEmpty()) {
            drawable.setBounds(bounds);
            return;
        }
        float scaleX = bounds.width() / (float) width;
        float scaleY = bounds.height() / (float) height;
        float scale = Math.max(scaleX, scaleY);
        int w = Math.round(width * scale);
        int h = Math.round(height * scale);
        int left = bounds.left + (bounds.width() - w) / 2;
        int top = bounds.top + (bounds.height() - h) / 2;
        drawable.setBounds(left, top, left + w, top + h);
    }

    @Override
    public final void draw(Canvas canvas) {
        int saved = canvas.save();
        canvas.clipRect(getBounds());
        drawable.draw(canvas);
        canvas.restoreToCount(saved);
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
