/*
 * Plays a text change as a short pop: showText sets the text and runs a 700 ms animator whose
 * value goes 0 to 1, holds, then returns to 0. Each frame copies that value into the alpha and
 * scale of this view and of every view in the views list. Upward translation is applied only while
 * the computed offset is shrinking, so views slide in during the fade-in but do not slide back
 * out. A new showText or detaching from the window cancels the running animator, and detaching
 * also forgets the linked views.
 */
package app.model;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FadeTextView extends BaseTextView {

    private final int animDuration = 700;
    private ValueAnimator animator;
    /**
     * Offset from the previous frame. It starts at 0 and carries over between showText calls, so
     * it decides whether the first frame counts as shrinking.
     */
    float lastOffset;
    /**
     * Views that mirror this view's alpha, scale and vertical slide on every frame.
     */
    List<View> views;

    public FadeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.views = new ArrayList<>();
    }

    public final void showText(final String text, final VoidCallback2 callback) {
        // Android delivers onAnimationEnd after a cancel, so the previous call's callback still
        // runs before this new text starts.
        if (this.animator != null) {
            this.animator.cancel();
        }
        this.setText(text);
        // Four evenly spaced keyframes over 700 ms give about 233 ms fading in, 233 ms fully shown
        // and 233 ms fading out.
        this.animator = ValueAnimator.ofFloat(0.0F, 1.0F, 1.0F, 0.0F);
        this.animator.addUpdateListener(this::onFadeUpdate);
        this.animator.addListener(new Animator.AnimatorListener() {
            public final void onAnimationStart(Animator animation) {
            }

            public final void onAnimationRepeat(Animator animation) {
            }

            public final void onAnimationCancel(Animator animation) {
            }

            public final void onAnimationEnd(Animator animation) {
                if (callback != null) {
                    callback.call();
                }

            }
        });
        this.animator.setDuration(700L);
        this.animator.start();
    }

    public final void forEachView(final rx.functions.Action1<View> callback) {
        Iterator iterator = this.views.iterator();

        while (iterator.hasNext()) {
            View v = (View) iterator.next();
            callback.call(v);
        }

    }

    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.views.clear();
        if (this.animator != null) {
            this.animator.cancel();
        }
    }

    // Fades and scales this view together with the linked views; while the offset shrinks (fading in),
    // they also slide up into place.
    private void onFadeUpdate(ValueAnimator animation) {
        final float value = (Float) animation.getAnimatedValue();
        this.setAlpha(value);
        this.setScaleY(value);
        this.setScaleX(value);
        this.forEachView(view -> {
            view.setAlpha(value);
            view.setScaleX(value);
            view.setScaleY(value);
        });
        // Example: height 90 and value 0.5 give offset 45, and value 1 gives 0. The offset falls
        // while fading in and rises while fading out, and only a fall moves the views.
        final float offset = this.getHeight() * (1.0F - value);
        if (this.lastOffset > offset && !AnimationConfig.isTranslationDisabled()) {
            this.setTranslationY(offset);
            this.forEachView(view -> view.setTranslationY(offset));
        }
        this.lastOffset = offset;
    }

    /** Moves the view by px to the side of its laid-out place. */
    static void translateX(float px, View view) {
        view.setTranslationX(px);
    }

    /** Moves the view by px up or down from its laid-out place. */
    static void translateY(float px, View view) {
        view.setTranslationY(px);
    }

    /** The fade animator's update, as AnimatorUpdateAdapter hands it on. */
    static void onFadeUpdate(FadeTextView view, ValueAnimator animation) {
        view.onFadeUpdate(animation);
    }
}
