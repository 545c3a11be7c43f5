/*
 * Fades the floating alert in from fully transparent over 400 ms and marks it VISIBLE only when
 * the fade ends. FloatShowRunnable passes it to ViewUtils.showFloatView. FloatHideCallback reuses
 * ANIMATION_DURATION, so the fade-in and fade-out last the same time.
 */
package app.model;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final class FloatShowCallback implements TwoValueCallback {
    private final LikeFlashController owner ;

    @Override
    public final void call(Object p1, Object p2) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                owner.floatView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        alphaAnimation.setDuration(ANIMATION_DURATION);
        owner.floatView.startAnimation(alphaAnimation);
    }

    public FloatShowCallback(LikeFlashController owner) {
        this.owner = owner;
    }

    /**
     * Shared fade length in milliseconds for both showing and hiding the float view.
     */
    public static final long ANIMATION_DURATION = 400L;
}
