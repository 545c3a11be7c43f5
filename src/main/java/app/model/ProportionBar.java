package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar of the credit score page, filled from its left to the proportion given (0 to 1); the rest
 * is drawn as a track, dashed unless the bar is solid.
 */
public class ProportionBar extends View {

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float proportion;
    private boolean solid = true;

    public ProportionBar(Context context) {
        this(context, null);
    }

    public ProportionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(0xFFFF5A6E);
        track.setColor(0xFFE0E0E0);
        track.setStyle(Paint.Style.STROKE);
    }

    public void setProportion(float proportion) {
        this.proportion = Math.max(0F, Math.min(1F, proportion));
        invalidate();
    }

    public float getProportion() {
        return proportion;
    }

    public void setSolid(boolean solid) {
        this.solid = solid;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float height = getHeight();
        final float filled = getWidth() * proportion;
        track.setStrokeWidth(height);
        track.setPathEffect(solid ? null : new DashPathEffect(new float[]{height * 2, height}, 0));
        canvas.drawLine(filled, height / 2, getWidth(), height / 2, track);
        canvas.drawRect(0, 0, filled, height, fill);
    }
}
