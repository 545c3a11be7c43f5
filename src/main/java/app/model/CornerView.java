package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.TextView;

/**
 * A text button drawn with rounded corners; the corner radius never passes half the view's size,
 * which the privilege-unlock page reads back to start from the button's round shape.
 */
public class CornerView extends TextView {
    public final CornerParams cornerParams = new CornerParams(0, 0);
    private final Path clip = new Path();
    private final RectF bounds = new RectF();

    public CornerView(Context context) {
        super(context);
    }

    public final void setCornerRadius(float radius) {
        cornerParams.radius = radius;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cornerParams.size = Math.min(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        float radius = Math.min(cornerParams.radius, cornerParams.size / 2f);
        clip.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
