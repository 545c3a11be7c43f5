/*
 * Draws up to seven white rounded bars upward from the bottom edge, each wider than the one below,
 * with the count following the latest amplitude. setAmplitude turns an amplitude into a level and
 * invalidates; onDraw caps that level at seven and draws that many bars. onMeasure always reports
 * a fixed size that fits all seven.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class WaveformView extends View {
    private final int barCount = 7;
    private final int barGap = DisplayUtils.dpToPx(4.0f);
    private final int minAmplitude = 0;
    private final int maxAmplitude = 500;
    private final int barSpacing = DisplayUtils.dpToPx(3.0f);
    private final int barWidth = DisplayUtils.dpToPx(6.0f);
    private final int barRadius = DisplayUtils.dpToPx(3.0f);
    private final int startPadding = DisplayUtils.dpToPx(15.0f);
    private int level = 1;
    /**
     * Fits the widest bar: 15 + 3 × 6 = 33 dp, the right edge of the seventh bar.
     */
    private final int measuredWidth = startPadding + barSpacing * (barCount - 1);
    /**
     * Seven 6 dp bars plus six 4 dp gaps: 42 + 24 = 66 dp.
     */
    private final int measuredHeight = (barWidth * barCount) + (barGap * (barCount - 1));

    public WaveformView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WaveformView(final Context context) {
        super(context);
    }

    public WaveformView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    // One more bar for every maxAmplitude units of amplitude.
    public void setAmplitude(int amplitude) {
        if (amplitude < minAmplitude) {
            level = 1;
        } else {
            // Example: amplitude 1200 gives (1200 + 500) / 500 = 3.4, truncated to level 3;
            // amplitude 0 gives level 1.
            level = (int) ((((double) amplitude - minAmplitude) + maxAmplitude) / (double) maxAmplitude);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Ignores the parent's measure specs.
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        int drawLevel = this.level;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        int maxLevel = 7;
        if (drawLevel > maxLevel) {
            drawLevel = 7;
        }
        // Each later bar moves up by one bar plus one gap and grows by barSpacing, so level 3
        // draws bars 15, 18 and 21 dp wide.
        int top = measuredHeight - barWidth;
        int right = startPadding;
        for (int i = 0; i < drawLevel; i++) {
            RectF rect = new RectF(0, top, right, top + barWidth);
            canvas.drawRoundRect(rect, barRadius, barRadius, paint);
            right += barSpacing;
            top -= (barGap + barWidth);
        }
    }

}
