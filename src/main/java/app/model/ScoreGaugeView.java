package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The credit score page's gauge: a half circle (0 to 1000 over 180 degrees) and a pointer that turns
 * to the score, a step (rotateAngle) each frame until it reaches targetAngle.
 */
public class ScoreGaugeView extends View {

    public float targetAngle;
    public float rotateAngle;
    public float currentAngle;
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointer = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ScoreGaugeView(Context context) {
        this(context, null);
    }

    public ScoreGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arc.setStyle(Paint.Style.STROKE);
        arc.setColor(0xFFE0E0E0);
        pointer.setColor(0xFFFF5A6E);
    }

    /**
     * The score shown at the frame (0 to 59) of the gauge's 60: the share of the score that the
     * frames so far reach, the whole score at the last.
     */
    public static Long scoreAtFrame(ScoreGaugeView gauge, int score, Long frame) {
        return Math.min(score, (long) score * (frame + 1) / 60);
    }

    /** Draws the pointer where it stands and turns it a step on, no further than the target. */
    public static void rotateFrame(ScoreGaugeView gauge, Long shownScore) {
        gauge.invalidate();
        gauge.currentAngle = Math.min(gauge.targetAngle, gauge.currentAngle + gauge.rotateAngle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float stroke = getWidth() / 20F;
        arc.setStrokeWidth(stroke);
        pointer.setStrokeWidth(stroke / 2);
        bounds.set(stroke, stroke, getWidth() - stroke, getWidth() - stroke);
        canvas.drawArc(bounds, 180F, 180F, false, arc);
        final double radians = Math.toRadians(180F + currentAngle);
        final float radius = bounds.width() / 2;
        canvas.drawLine(bounds.centerX(), bounds.centerY(),
                bounds.centerX() + (float) (Math.cos(radians) * radius),
                bounds.centerY() + (float) (Math.sin(radians) * radius), pointer);
    }
}
