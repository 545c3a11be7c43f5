/*
 * Oval crop overlay. It clears and outlines the ellipse inscribed in the crop rect and clips the
 * thirds grid to that ellipse. Its mask erases the parts of a bitmap outside the ellipse.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public final class OvalShape extends Shape {
    private Path path;

    public OvalShape(CropConfig config) {
        super(config);
        path = new Path();
    }
    
    @Override
    protected final void drawClear(Canvas canvas, RectF rectF, Paint paint) {
        canvas.drawOval(rectF, paint);
    }
    
    @Override
    protected final void drawStroke(Canvas canvas, RectF rectF, Paint paint) {
        canvas.drawOval(rectF, paint);
    }

    @Override
    protected final void drawGrid(Canvas canvas, RectF rectF, Paint paint) {
        // The `path` field is rewound and reused on each draw. `save` and `restore` confine the
        // oval clip to the grid lines alone.
        path.rewind();
        path.addOval(rectF, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.drawGrid(canvas, rectF, paint);
        canvas.restore();
    }

    @Override
    public final BitmapMask createMask() {
        return new OvalMask();
    }

    static final class OvalMask implements BitmapMask {
        private OvalMask() {}

        // Clears everything outside the inscribed oval.
        @Override
        public final Bitmap applyMask(Bitmap bitmap) {
            // Setting `hasAlpha` makes the cleared corners read as transparent.
            bitmap.setHasAlpha(true);
            
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);    
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            
            RectF rectF = new RectF(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight());
            Path path = new Path();
            // The rect is added clockwise and the oval counter-clockwise. Under the default
            // winding fill, the two cancel inside the oval, so the CLEAR paint erases only the
            // corners.
            path.addRect(rectF, Path.Direction.CW);
            path.addOval(rectF, Path.Direction.CCW);
            
            // Draws into the given bitmap in place and returns that same object. A Canvas requires
            // a mutable bitmap.
            Canvas newCanvas = new Canvas(bitmap);
            newCanvas.drawPath(path, paint);
            return bitmap;
        }
    }
}
