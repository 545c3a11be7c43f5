/*
 * Draws a single dashed line through the center of its bounds, from the left edge to the right
 * edge, with its slope taken from the slope field (0 by default, so horizontal). The stroke is
 * 2.5dp thick, with 3dp dashes and 3dp gaps, in a fixed color; calls to setAlpha and
 * setColorFilter have no effect.
 */
package app.model;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class DashedLineDrawable extends Drawable {

    int dashWidth;
    private Paint paint;
    private final Path path;

    public DashedLineDrawable() {
        this.path = new Path();
        dashWidth = DisplayUtils.dpToPx(2.5f);
        paint = new Paint();
        paint.setColor(Color.parseColor("#edb54e"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dashWidth);
        final int DASHGAP = DisplayUtils.dpToPx(3);
        paint.setPathEffect(new DashPathEffect(new float[]{DASHGAP, DASHGAP}, 0));
    }

    @Override
    protected final void onBoundsChange(final Rect bounds) {
        super.onBoundsChange(bounds);
    }

    float slope;

    @Override
    public final void draw(final Canvas canvas) {
        final Rect bounds = getBounds();
        // y = mx + b  ->  b = y - mx
        float b = bounds.exactCenterY() - slope * bounds.exactCenterX();
        final float y1 = slope * bounds.left + b;
        final float y2 = slope * bounds.right + b;
        path.reset();
        path.moveTo(bounds.left, y1);
        path.lineTo(bounds.right, y2);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void setAlpha(final int alpha) {

    }

    @Override
    public final void setColorFilter(final ColorFilter cf) {

    }

    @Override
    public final int getOpacity() {
        return PixelFormat.UNKNOWN;
    }


    @Override
    public final void scheduleSelf(final Runnable what, final long when) {
        super.scheduleSelf(what, when);
    }
}
