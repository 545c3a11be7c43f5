/*
 * Implements a seek bar that draws its current progress number, in a fixed colour, centred over
 * the point on the track that matches the progress.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BeautySeekBar extends SeekBar {

    private Paint textPaint = new Paint();
    private String progressText;
    private float textWidth;
    private float textY;

    public BeautySeekBar(Context context) {
        this(context, null);
    }

    public BeautySeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeautySeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#ff3a00"));
        textPaint.setTextSize(DisplayUtils.spToPx(12));
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // The label and its width are recomputed on every draw from getProgress.
        progressText = String.valueOf(getProgress());
        textWidth = textPaint.measureText(progressText);
        // Places the baseline so the text's vertical centre sits 10dp from the top: subtracting
        // the descent and adding half the text height moves from centre to baseline. The text is
        // drawn a further 8dp lower.
        textY = DisplayUtils.dpToPx(10.0f)
                - fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2;
        // Centres the text over progress/max of the progress drawable's width, shifted by the left
        // padding. For example, width 400, progress 50 and max 100 give 200 + paddingLeft -
        // textWidth/2. The width-times-progress division is integer, so the fraction truncates
        // before the float offset is applied.
        float textX = getProgressDrawable().getBounds().width() * getProgress()
                / getMax() + this.getPaddingLeft() - textWidth / 2;
        canvas.drawText(progressText, textX, textY + DisplayUtils.dpToPx(8.0f), textPaint);
    }
}
