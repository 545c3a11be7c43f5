package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A layer of the disc: draws its image clipped to the circle inscribed in its bounds.
 */
public class CircleClipView extends ImageView {

    private final Path clipPath = new Path();

    public CircleClipView(Context context) {
        super(context);
    }

    public CircleClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleClipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
