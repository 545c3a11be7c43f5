/*
 * Plays a one-shot pulse on the controller's count text. The text grows from normal size to 1.4
 * times while it fades to transparent over 500 ms. It is made visible when the animation starts
 * and invisible when it ends. The controller posts this runnable 500 ms after the flash reveal
 * finishes, once the text has been laid out.
 */
package app.model;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

final class CountPulseRunnable implements Runnable {
    private final LikeFlashController owner ;

    @Override
    public final void run() {
        TextView countText = this.owner.countText;
        LikeFlashController owner = this.owner;
        // The pivot is the text's current centre, so layout must already have happened; a 120 by
        // 40 pixel text scales about (60, 20).
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, SCALE, 1.0F,
                SCALE, (float) owner.countText.getWidth() / 2.0F, (float) owner.countText.getHeight() / 2.0F);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        // Passing true makes both children share the set's linear interpolator, and setDuration on
        // the set applies to every child.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(DURATION);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                owner.countText.setVisibility(View.INVISIBLE);
            }

            @Override 
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {
                owner.countText.setVisibility(View.VISIBLE);
            }
        });

        countText.startAnimation(animationSet);
    }

    public CountPulseRunnable(LikeFlashController owner) {
        this.owner = owner;

    }

    private static final float SCALE = 1.4F;
    public static final long DURATION = 500L;
}
