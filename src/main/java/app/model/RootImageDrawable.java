package app.model;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * The root drawable of an image hierarchy: it draws the image, then the overlay over it.
 */
public final class RootImageDrawable extends DrawableWrapper {

    public Drawable overlay;

    public RootImageDrawable(Drawable image) {
        super(image);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (overlay != null) {
            overlay.setBounds(getBounds());
            overlay.draw(canvas);
        }
    }
}
