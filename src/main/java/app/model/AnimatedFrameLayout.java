/*
 * Abstract frame layout whose subclasses refresh their content through updateState and can pop a
 * text view in with an overshooting scale animation. Only one animator is kept: starting a new
 * text animation cancels the previous one, and cancelAnimation stops whatever is running.
 */
package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

public abstract class AnimatedFrameLayout extends FrameLayout {
    private ValueAnimator animator;

    public AnimatedFrameLayout(Context context) {
        super(context);
    }

    public AnimatedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void updateState(boolean reset, boolean animate, CardPair.CardInfo info);

    /**
     * Does nothing if no animation has ever been started, because the field is still null.
     */
    protected final void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    protected final void animateText(EmoticonTextView textView, String text) {
        textView.setText(text);

        if (animator != null) {
            animator.cancel();
        }

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new OvershootInterpolator(3f));
        animator.addUpdateListener(new ScaleUpdateListener(textView));
        // The view is shown only when the animation actually starts, after the 150 ms delay, so
        // any earlier visibility holds until the scale-up begins.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                textView.setVisibility(View.VISIBLE);
            }
        });
        animator.setStartDelay(150);
        animator.setDuration(300);
        animator.start();
    }
}
