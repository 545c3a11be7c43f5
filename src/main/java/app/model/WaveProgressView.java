/*
 * Draws an outline built from two cubic curves and fills its inside from the bottom up to a level
 * set by setPercent, using two scrolling wave layers. onLayout rebuilds clipPath whenever the
 * bounds change; onDraw clips to it, paints both waves through drawWave with an amplitude scaled
 * by triangleWave, then restores the canvas and strokes the same path as the border. The wave
 * phase comes from the time elapsed since the first filled draw, and onDraw keeps calling
 * invalidate until percent reaches 1.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveProgressView extends View {
    private final Paint paint = new Paint();
    private final Path clipPath = new Path();
    private final Path wavePath = new Path();
    private final int strokeWidth = DisplayUtils.dpToPx(2.0f);
    /**
     * Zero means the animation has not started; set on the first draw with a positive percent and
     * not reset afterwards.
     */
    private long waveStartTime = 0;
    /**
     * Fill fraction in [0, 1], changed only through setPercent.
     */
    private float percent = 0.0f;

    public WaveProgressView(Context context) {
        super(context);
        paint.setAntiAlias(true);
        // Software layer so that canvas.clipPath in onDraw is honoured even on
        // hardware-accelerated canvases that lack path clipping.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Both curves start and end a third of the stroke width either side of the centre line
            // at one fifth of the height, meeting at twelve thirteenths of the height; control
            // points outside the view push the sides outward.
            int inset = strokeWidth / 3;
            clipPath.reset();
            clipPath.moveTo(getWidth() / 2 - inset, getHeight() / 5);
            clipPath.cubicTo(getWidth() * 6 / 7, -getHeight() / 7, getWidth() * 5 / 4, getHeight() / 2,
                    getWidth() / 2 - inset, getHeight() * 12 / 13);
            clipPath.cubicTo(-getWidth() / 4, getHeight() / 2, getWidth() * 1 / 7, -getHeight() / 7,
                    getWidth() / 2 + inset, getHeight() / 5);
            invalidate();
        }
    }

    // Ramps from 0 up to 0.5 at half the width and back down, by horizontal offset.
    private float triangleWave(int offset) {
        // offset runs from 0 down to just above -width, so normalized lies in [0, 1): width 200
        // and offset -150 give 0.75, folded to 0.25.
        float normalized = offset * -1.0f / getWidth();
        if (normalized > 0.50f) {
            normalized = 1.0f - normalized;
        }
        return normalized * 0.5f / 0.5f;
    }

    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        paint.setStyle(Paint.Style.FILL);
        canvas.clipPath(clipPath);
        if (percent > 0) {
            // Fill never drops below 10% of the height once percent is positive: height 100 and
            // percent 0.5 give a baseline at 100 - 55 = 45.
            int baseline = getHeight() - (int) (getHeight() * (percent * 0.9f + 0.1f));
            if (waveStartTime == 0) {
                waveStartTime = Utils2.getTime();
            }
            long time = Utils2.getTime();
            // Phase advances one pixel per 10 time units and wraps at the view width; a zero width
            // gives 0 instead of a modulo by zero.
            int width = (getWidth() != 0) ? (int) ((time - waveStartTime) / 10 % getWidth()) : 0;
            int waveWidth = -width;
            // Both layers share baseline and phase but take opposite-signed amplitudes, so their
            // crests alternate; each amplitude swings between half and all of height/15 or
            // height/8 as triangleWave moves between 0 and 0.5.
            drawWave(canvas, Color.argb(225, 255, 146, 146), baseline, waveWidth,
                    (int) (getHeight() / 15 * (triangleWave(waveWidth) + 0.5f)));
            drawWave(canvas, Color.argb(225, 255, 97, 97), baseline, waveWidth,
                    -(int) (getHeight() / 8 * (triangleWave(waveWidth) + 0.5f)));
            // Redraws continuously while partly filled; at exactly 1 the waves stop moving after
            // this frame.
            if (percent < 1.0f) {
                invalidate();
            }
        }
        // Restoring drops the clip, so the outline stroke is drawn in full rather than cut along
        // the path edge.
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.rgb(244, 71, 71));
        canvas.drawPath(clipPath, paint);
    }

    private void drawWave(Canvas canvas, int waveColor, int y, int offset, int amplitude) {
        wavePath.reset();
        // The path spans two widths shifted left by offset, so with offset in (-width, 0] it
        // always covers the visible 0..width range; each width holds one crest and one trough, so
        // wrapping the offset at the width repeats seamlessly.
        wavePath.moveTo(getWidth() * 2 + offset, y);
        wavePath.lineTo(getWidth() * 2 + offset, getHeight());
        wavePath.lineTo(0 + offset, getHeight());
        wavePath.lineTo(0 + offset, y);
        wavePath.quadTo(getWidth() / 4 + offset, y - amplitude, getWidth() / 2 + offset, y);
        wavePath.quadTo(getWidth() * 3 / 4 + offset, y + amplitude, getWidth() + offset, y);
        wavePath.quadTo(getWidth() * 5 / 4 + offset, y - amplitude, getWidth() * 3 / 2 + offset, y);
        wavePath.quadTo(getWidth() * 7 / 4 + offset, y + amplitude, getWidth() * 2 + offset, y);
        wavePath.close();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(waveColor);
        canvas.drawPath(wavePath, paint);
    }

    public void setPercent(float percent) {
        // Values outside [0, 1], and NaN, are ignored, leaving the previous percent in place.
        if (percent >= 0 && percent <= 1) {
            this.percent = percent;
            invalidate();
        }
    }
}
