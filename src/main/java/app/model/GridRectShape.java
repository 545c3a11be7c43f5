/*
 * Rectangle overlay whose grid pass also draws a solid border just outside the crop rect; the
 * clearing and outline come from RectShape.
 */
package app.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class GridRectShape extends RectShape {

    public GridRectShape(CropConfig config) {
        super(config);
    }

    // Thirds grid at half opacity, then a solid border around the rect.
    @Override
    protected final void drawGrid(Canvas canvas, RectF rectF, Paint paint) {
        // With a width of 300, the vertical lines fall at `left` plus 99.9 and plus 199.8.
        float cellWidth = rectF.width() * 0.333F,
                cellHeight = rectF.height() * 0.333F,
              lastX = rectF.left, lastY = rectF.top;
        
        paint.setAlpha(128);
        
        int borderWidth = DisplayUtils.dpToPx(3.0F);
        
        for(int frame=0; frame < 2; ++frame) {
            
            lastX += cellWidth;
            lastY += cellHeight;
            
            canvas.drawLine(lastX, rectF.top, lastX, rectF.bottom, paint);
            canvas.drawLine(rectF.left, lastY, rectF.right, lastY, paint);
        }
        
        paint.setAlpha(255);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        
        // The four filled bars sit outside the rect's edges. The side bars extend by `borderWidth`
        // above and below so the corners are filled too.
        canvas.drawRect(rectF.left, rectF.top - borderWidth, rectF.right, rectF.top, paint);
        canvas.drawRect(rectF.left, rectF.bottom, rectF.right, rectF.bottom + borderWidth, paint);
        canvas.drawRect(rectF.right, rectF.top - borderWidth, rectF.right + borderWidth, rectF.bottom + borderWidth, paint);
        canvas.drawRect(rectF.left - borderWidth, rectF.top - borderWidth, rectF.left, rectF.bottom + borderWidth, paint);
        
        // Restores STROKE because Shape passes this same paint object in on later draws.
        paint.setStyle(Paint.Style.STROKE);
    }
}
