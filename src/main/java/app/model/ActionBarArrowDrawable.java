package app.model;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;

/**
 * The up arrow of the action bar: the support library's DrawerArrowDrawable, with its colour and
 * progress open to the app. Set paint's colour or progress, then invalidateSelf to redraw.
 */
public class ActionBarArrowDrawable extends DrawerArrowDrawable {

    /** Its colour is the arrow's. */
    public final Paint paint = new Paint();
    /** 0 draws the three bars, 1 the arrow. */
    public float progress;

    public ActionBarArrowDrawable(Context context) {
        super(context);
        paint.setColor(getColor());
        progress = getProgress();
    }

    /**
     * Hands a changed colour or progress to the drawable, whose setters come back here, before
     * redrawing.
     */
    @Override
    public void invalidateSelf() {
        if (paint == null) {
            // still in the superclass's constructor
            super.invalidateSelf();
        } else if (getColor() != paint.getColor()) {
            setColor(paint.getColor());
        } else if (getProgress() != progress) {
            setProgress(progress);
        } else {
            super.invalidateSelf();
        }
    }
}
