/*
 * Paints a rounded box with a downward triangular pointer below it, filled with a horizontal
 * gradient between two colour strings. Nothing is drawn until configure supplies the radius, arrow
 * size and arrow position, all in dp, plus the colours. Each draw paints the shape in a solid
 * colour, then paints the gradient over the whole view with SRC_IN so the gradient shows only
 * where the shape is.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class GradientMaskView extends View {
    private float cornerRadius;
    private float arrowSize;
    private float arrowCenterX;
    private String startColor;
    private String endColor;

    private RectF rect;
    private Paint paint;
    private Path path;
    private LinearGradient gradient;
    private PorterDuffXfermode xfermode;

    /**
     * While this is false, onDraw returns early, so colour strings that are still null are never
     * parsed.
     */
    private boolean ready = false;

    public GradientMaskView(Context context) {
        super(context);
    }

    public GradientMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!ready) {
            return;
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();

        // Both colours must be strings that Color.parseColor accepts, such as #RRGGBB, or drawing
        // throws IllegalArgumentException.
        gradient = new LinearGradient(0, getBottom() / 2, getWidth(), getBottom() / 2, Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP);
        // The box ends arrowSize dp above the bottom, leaving that strip for the pointer.
        rect = new RectF(0, 0, getWidth(), getHeight() - DisplayUtils.dpToPx(arrowSize));
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

        paint.setXfermode(null);
        paint.setShader(null);

        canvas.drawRoundRect(rect, DisplayUtils.dpToPx(cornerRadius), DisplayUtils.dpToPx(cornerRadius), paint);
        // The triangle is arrowSize tall and twice arrowSize wide, with its tip on the bottom
        // edge: a centre of 20 and a size of 6 span 14 to 26 dp.
        path.moveTo(DisplayUtils.dpToPx(arrowCenterX - arrowSize), getHeight() - DisplayUtils.dpToPx(arrowSize));
        path.lineTo(DisplayUtils.dpToPx(arrowCenterX), getHeight());
        path.lineTo(DisplayUtils.dpToPx(arrowCenterX + arrowSize), getHeight() - DisplayUtils.dpToPx(arrowSize));
        path.close();
        canvas.drawPath(path, paint);

        paint.setXfermode(xfermode);
        paint.setShader(gradient);
        canvas.drawRect(0, 0, getRight(), getBottom(), paint);

        paint.setXfermode(null);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * The values apply at the next draw. This method does not invalidate the view.
     */
    public final void configure(float boxRadius, float arrowSize, float arrowCenterX, String startColor, String endColor) {
        this.cornerRadius = boxRadius;
        this.arrowSize = arrowSize;
        this.arrowCenterX = arrowCenterX;
        this.startColor = startColor;
        this.endColor = endColor;
        this.ready = true;
    }
}
