/*
 * Fades the floating alert out over the shared 400 ms duration and ignores both arguments. When
 * the fade ends it drops every pending handler message, so queued flash steps cannot run. It then
 * detaches the float view and calls updateLikeText to finish the sequence. FloatShowRunnable
 * passes it to ViewUtils.showFloatView as one of its callbacks.
 */
package app.model;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final class FloatHideCallback implements TwoValueCallback {
    private final LikeFlashController owner;

    @Override
    public final void call(Object p1, Object p2) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(FloatShowCallback.ANIMATION_DURATION);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                owner.handler.removeCallbacksAndMessages(null);
                if (owner.floatView != null) {
                    owner.parentLayout.removeView(owner.floatView);
                    owner.updateLikeText();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        owner.floatView.startAnimation(alphaAnimation);
    }

    public FloatHideCallback(final LikeFlashController owner) {
        this.owner = owner;
    }
}
