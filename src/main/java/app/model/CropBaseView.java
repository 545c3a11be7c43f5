package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

/**
 * The crop area drawn over the image: the config's shape around cropRect, with the rest of the
 * view dimmed. Subclasses move the area by touch and call notifyCropChanged when a move ends.
 */
abstract class CropBaseView extends View implements CropConfig.Listener {
    /** The dim laid over the image outside the crop area. */
    private static final int SHADE_COLOR = 0x99000000;

    protected CropConfig config;
    protected RectF cropRect = new RectF();
    /** Only an enabled view takes touches and draws. */
    protected boolean enabled = true;
    /** Told the new area each time the user has moved it. */
    public interface CropChangeListener {
        void onCropChanged(RectF cropRect);
    }

    public CropChangeListener cropListener;

    CropBaseView(Context context, CropConfig config) {
        super(context);
        // The shape clears its area from the shade, which needs a layer of its own.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        configure(config);
    }

    protected void configure(CropConfig config) {
        this.config = config;
        config.addListener(this);
    }

    @Override
    public void onConfigChanged(CropConfig config) {
        config.shape.refresh();
        refreshHandles();
        invalidate();
    }

    public void setCropRect(RectF rect) {
        cropRect.set(rect);
    }

    public final RectF getCropRect() {
        return new RectF(cropRect);
    }

    protected final void notifyCropChanged() {
        if (cropListener != null) {
            cropListener.onCropChanged(new RectF(cropRect));
        }
    }

    /** Called when the config or the view's size changed, so the handles follow the area. */
    public void refreshHandles() {
    }

    public abstract boolean hasActivePointers();

    public abstract boolean isDragging();

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(SHADE_COLOR);
        if (cropRect.width() > 0 && cropRect.height() > 0) {
            config.shape.draw(canvas, cropRect);
        }
    }
}
