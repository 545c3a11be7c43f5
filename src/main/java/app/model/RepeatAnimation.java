package app.model;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * One full turn of a view about its centre at an even speed, for a button that spins while
 * something loads; the caller sets how often it repeats.
 */
public final class RepeatAnimation extends RotateAnimation {

    public RepeatAnimation() {
        super(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        setDuration(1000L);
        setInterpolator(new LinearInterpolator());
    }
}
