package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A button drawn inside a circle centred on it, of the radius its config gives (at most half the
 * config's size); what lies outside the circle is not drawn.
 */
public class CircleButton extends ImageView {

    public final CircleConfig config = new CircleConfig();
    private final Path clip = new Path();

    public CircleButton(Context context) {
        super(context);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final float circleRadius() {
        return config.radius > config.size / 2.0F ? config.size / 2.0F : config.radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = circleRadius();
        if (radius > 0) {
            clip.reset();
            clip.addCircle(getWidth() / 2.0F, getHeight() / 2.0F, radius, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
