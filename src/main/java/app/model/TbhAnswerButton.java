package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/** An answer of a TBH question: its text over a bar showing the share of the votes it got. */
public class TbhAnswerButton extends TextView {

    private final Paint barPaint = new Paint();
    /** The share of the votes, 0 to 1. */
    public float percent;
    /** How many votes it got. */
    public int count;

    public TbhAnswerButton(Context context) {
        super(context);
        barPaint.setColor(0x22000000);
    }

    public TbhAnswerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(0x22000000);
    }

    public final void setPercent(float percent, int count) {
        this.percent = Math.max(0f, Math.min(1f, percent));
        this.count = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (percent > 0f) {
            canvas.drawRect(0, 0, getWidth() * percent, getHeight(), barPaint);
        }
        super.onDraw(canvas);
    }
}
