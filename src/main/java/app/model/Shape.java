/*
 * Base crop overlay that draws in a fixed order. It first clears the crop area with a CLEAR-mode
 * paint, then draws the thirds grid when `config.showGrid()` is true, then the outline. Subclasses
 * define the geometry through `drawClear`, `drawStroke` and `createMask`. Colours and widths are
 * copied from CropConfig fields at construction and again on `refresh`, so config changes show
 * only after `refresh`.
 */
package app.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public abstract class Shape implements CropOverlay {
    
    protected CropConfig config;
    private Paint clearPaint;
    private Paint gridPaint;
    public Paint strokePaint;
    private Paint outlinePaint;
    
    public Shape(CropConfig config) {
        this.config = config;
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeCap(Paint.Cap.SQUARE);
        // Copies `gridPaint`'s anti-alias flag, STROKE style and SQUARE cap; `updatePaints` then
        // gives it its own colour and width.
        outlinePaint = new Paint(gridPaint);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        updatePaints();
    }
    
    public abstract BitmapMask createMask();
    
    protected abstract void drawStroke(Canvas canvas, RectF rectF, Paint paint);
    
    protected abstract void drawClear(Canvas canvas, RectF rectF, Paint paint);
    
    public final void draw(Canvas canvas, RectF rectF) {
        // The CLEAR transfer mode erases whatever was drawn beneath, leaving the crop area
        // transparent.
        drawClear(canvas, rectF, clearPaint);
        
        if(config.showGrid()) {
            drawGrid(canvas, rectF, gridPaint);
        }
        
        // The outline uses `outlinePaint`; `strokePaint` is not passed here.
        drawStroke(canvas, rectF, outlinePaint);
    }
    
    // Two lines in each direction split the rect into thirds.
    protected void drawGrid(Canvas canvas, RectF rectF, Paint paint) {
        // The 0.333 factor slightly undershoots a third: with a width of 300, the lines sit at
        // 99.9 and 199.8, so the last cell is 100.2 wide.
        float cellWidth = rectF.width() * 0.333F,
              cellHeight = rectF.height() * 0.333F,
              lastX = rectF.left, lastY = rectF.top;
        
        for(int frame = 0; frame < 2; ++frame) {
            lastX += cellWidth;
            lastY += cellHeight;
            canvas.drawLine(lastX, rectF.top, lastX, rectF.bottom, paint);
            canvas.drawLine(rectF.left, lastY, rectF.right, lastY, paint);
        }
    }
    
    @Override
    public final void refresh() {
        updatePaints();
    }
    
    private void updatePaints() {
        strokePaint.setStrokeWidth(config.strokeWidth);
        strokePaint.setColor(config.strokeColor);
        gridPaint.setColor(config.gridColor);
        gridPaint.setStrokeWidth(config.gridStrokeWidth);
        outlinePaint.setColor(config.outlineColor);
        outlinePaint.setStrokeWidth(config.outlineStrokeWidth);
    }
}
