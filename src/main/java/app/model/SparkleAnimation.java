package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * The five stars that sparkle over a perk row. MatchListView builds the animator once per row
 * and starts it only while it is not playing.
 */
public final class SparkleAnimation {

    final View star1;
    final View star2;
    final View star3;
    final View star4;
    final View star5;
    Animator animator;
    boolean isPlaying;

    public SparkleAnimation(View star1, View star2, View star3, View star4, View star5) {
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    /** After delay ms the star grows from nothing to scale and shrinks back, in 600 ms. */
    static Animator pop(long delay, View star, float scale) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(star,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, scale, 0f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, scale, 0f));
        animator.setStartDelay(delay);
        animator.setDuration(600L);
        return animator;
    }
}
