package app.model;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * One animation step. rect and center are in image coordinates; bounds and position are in view
 * coordinates.
 */
public final class FrameState {
    public RectF rect = new RectF();
    public PointF center = new PointF();
    public RectF bounds = new RectF();
    public float rotation = 0.0f;
    public PointF position = new PointF();
    public int alpha = 0;
    /** The bounds and position under the names the drawing code uses. */
    public final RectF destRect = bounds;
    public final PointF pivot = position;
    /** Higher values are drawn above lower ones. */
    public int zOrder = 0;
}
