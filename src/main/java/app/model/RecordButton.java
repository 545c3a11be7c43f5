/*
 * Draws a record button animated by elapsed time rather than by an animator. setState stamps a
 * start time, and each onDraw derives progress from it and calls invalidate while motion remains.
 * State 1 draws either a fixed outlined ring or eases back from state 2's shape, while state 2
 * morphs the shape and pulses a ring.
 */
package app.model;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RecordButton extends View {
    private static final int maxRadius = DisplayUtils.dpToPx(30);
    private static final int minRadius = DisplayUtils.dpToPx(20);
    private static final int pulseRadius = DisplayUtils.dpToPx(57);
    private static final int ringRadius = DisplayUtils.dpToPx(33);
    private int state = 1;
    /**
     * Shared between the states: state 2 stores its elapsed fraction here, capped at 1, and state
     * 1 eases back from that value to zero.
     */
    private float animProgress;
    private long animStartTime;
    private Paint paint;
    private RectF rect;
    private int themeType = 1;
    private boolean outlined;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 of the styleable array is read as the outlined flag, defaulting to false; the
        // one-argument constructor leaves it false.
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds8.Attrs.recordButton, defStyleAttr, 0);
        this.outlined = a.getBoolean(0, false);
        a.recycle();
    }

    public RecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rect == null) {
            rect = new RectF();
        }
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        switch (state) {
            case 1: {
                if (this.outlined) {
                    this.paint.setStyle(Paint.Style.STROKE);
                    if (this.themeType == 2) {
                        this.paint.setColor(Color.parseColor("#383e46"));
                    } else {
                        this.paint.setColor(Color.WHITE);
                    }
                    this.paint.setStrokeWidth(DisplayUtils.dpToPx(5));
                    canvas.drawCircle(getWidth() / 2, getWidth() / 2, ringRadius, this.paint);
                    break;
                }
                boolean invalid = true;
                // This is the fraction of the 300 ms return animation, and temp is computed before
                // clamping. Once past 300 ms, progress drops to 0 and no further frames are
                // requested.
                float percent = (Utils2.getTime() - animStartTime) / 300f;
                float temp = 1 - percent;
                if (percent > 1) {
                    percent = 1;
                    animProgress = 0;
                    invalid = false;
                }
                // Example: leaving state 2 after 150 ms gives animProgress 0.5, so percent is 0.5
                // at first, 0.25 after another 150 ms and 0 at 300 ms.
                percent = (animProgress * temp);
                int x = getWidth() / 2;
                int y = getHeight() / 2;

                this.paint.setStyle(Paint.Style.FILL);
                this.paint.setColor(Color.parseColor("#ff3a00"));
                // At percent 0 the radius is the full 30 dp with corners equal to it, which draws
                // a circle. At percent 1 it is 20 dp with 8 dp corners, a rounded square.
                float radius = minRadius + (maxRadius - minRadius) * (1 - percent);
                rect.left = x - radius;
                rect.top = y - radius;
                rect.right = x + radius;
                rect.bottom = y + radius;
                float round = DisplayUtils.dpToPx(8) + (maxRadius - DisplayUtils.dpToPx(8)) * (1 - percent);
                canvas.drawRoundRect(rect, round, round, paint);

                this.paint.setStyle(Paint.Style.STROKE);
                this.paint.setColor(Color.parseColor("#4cff3a00"));
                this.paint.setStrokeWidth(DisplayUtils.dpToPx(6));
                // The ring runs from pulseRadius at percent 1 down to ringRadius plus 2 dp at
                // percent 0.
                float circleRadius = ringRadius + DisplayUtils.dpToPx(2) - pulseRadius;
                circleRadius = circleRadius * (1 - percent) + pulseRadius;

                canvas.drawCircle(getWidth() / 2, getWidth() / 2, circleRadius, this.paint);
                if (invalid) {
                    invalidate();
                }
                break;
            }
            case 2: {
                float time = Utils2.getTime() - animStartTime;
                float percent = time / 300f;
                // Saved so that a later switch to state 1 starts its return from this point.
                animProgress = percent;
                if (animProgress > 1) {
                    animProgress = 1;
                    percent = 1;
                }
                int x = getWidth() / 2;
                int y = getHeight() / 2;

                this.paint.setStyle(Paint.Style.FILL);
                this.paint.setColor(Color.parseColor("#ff3a00"));
                float radius = minRadius + (maxRadius - minRadius) * (1 - percent);
                rect.left = x - radius;
                rect.top = y - radius;
                rect.right = x + radius;
                rect.bottom = y + radius;
                float round = DisplayUtils.dpToPx(8) + (maxRadius - DisplayUtils.dpToPx(8)) * (1 - percent);
                canvas.drawRoundRect(rect, round, round, paint);

                this.paint.setStyle(Paint.Style.STROKE);
                this.paint.setColor(Color.parseColor("#4cff3a00"));
                this.paint.setStrokeWidth(DisplayUtils.dpToPx(8));
                // During the first 300 ms the ring grows from 0 to 90% of pulseRadius, which is
                // exactly where the pulse starts, since sin(0) is 0.
                if (time < 300f) {
                    canvas.drawCircle(getWidth() / 2, getWidth() / 2, percent * pulseRadius * 0.9f, this.paint);
                } else {
                    // pulse between 80% and 100% of the radius with a 3 second period
                    time -= 300f;
                    // Example: 750 ms into the pulse the angle is π/2 and the scale is about 1.0;
                    // at 2250 ms the angle is 3π/2 and the scale is about 0.8.
                    double d = time / 3000f;
                    d *= Math.PI;
                    d *= 2;
                    d = Math.sin(d);
                    float scale = (float) (d * 0.10000002384185791 + 0.8999999761581421);
                    canvas.drawCircle(getWidth() / 2, getWidth() / 2, scale * pulseRadius, this.paint);
                }

                // Inside this case the check always holds, so frames keep being requested until
                // setState picks another state.
                if (state == 2) {
                    invalidate();
                }
                break;
            }
        }
    }

    public void setState(int state) {
        this.state = state;
        // Restarting the clock makes the new state's animation begin from zero elapsed time.
        animStartTime = Utils2.getTime();
        invalidate();
    }

    public void setThemeType(int type) {
        // Theme 2 only changes the colour of the outlined ring.
        this.themeType = type;
        invalidate();
    }
}
