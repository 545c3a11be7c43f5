/*
 * Rectangle overlay: it clears and outlines the crop rect directly and keeps Shape's thirds grid.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RectShape extends Shape {
    
    public RectShape(CropConfig config) {
        super(config);
    }
    
    @Override
    protected final void drawClear(Canvas canvas, RectF rectF, Paint paint) {
        canvas.drawRect(rectF, paint);
    }

    @Override
    protected final void drawStroke(Canvas canvas, RectF rectF, Paint paint) {
        canvas.drawRect(rectF, paint);
    }

    @Override
    public final BitmapMask createMask() {
        return new IdentityMask();
    }
    
    /**
     * Returns the very same Bitmap instance with no change and no copy.
     */
    static final class IdentityMask implements BitmapMask {
        private IdentityMask() {}

        @Override
        public final Bitmap applyMask(Bitmap bitmap) {
            return bitmap;
        }
    }
}
