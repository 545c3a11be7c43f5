package app.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * How a crop view shows and limits its crop area: the frame's look (stroke, grid, outline), the
 * smallest area, whether it may be resized and to which aspect ratio it keeps, and how far the image
 * under it scales. Changing fields takes effect when apply() tells the views that listen.
 */
public class CropConfig {

    /** A view that redraws itself when the config is applied. */
    public interface Listener {
        void onConfigChanged(CropConfig config);
    }

    public int strokeColor = Color.WHITE;
    public float strokeWidth = DisplayUtils.dpToPx(1.0F);
    public int gridColor = 0x88FFFFFF;
    public float gridStrokeWidth = DisplayUtils.dpToPx(0.5F);
    public int outlineColor = Color.WHITE;
    public float outlineStrokeWidth = DisplayUtils.dpToPx(3.0F);
    public int minWidth = DisplayUtils.dpToPx(60.0F);
    public int minHeight = DisplayUtils.dpToPx(60.0F);
    public boolean showGrid = true;
    public boolean showGuidelines = true;
    public boolean resizable = true;
    /** The ratio the area keeps; UNSET lets it take any shape. */
    public Size3 aspectRatio = Size3.UNSET;
    public boolean fixAspectRatio;

    public int desiredWidth;
    public int desiredHeight;
    public float scale = 0.02F;
    public float minScale = 0.2F;
    public float maxScale = 6.0F;
    public ScaleType scaleType = ScaleType.CENTER_INSIDE;

    private final List<Listener> listeners = new ArrayList<>();

    /** The shape the crop area is drawn in; it reads its paints from this config. */
    public Shape shape = new RectShape(this);

    public final boolean showGrid() {
        return showGrid && showGuidelines;
    }

    public final void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Hands the changed config to every listening view. */
    public final void apply() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onConfigChanged(this);
        }
    }
}
