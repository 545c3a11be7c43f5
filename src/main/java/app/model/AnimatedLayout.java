package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that runs an animation of its own and, when it ends, a callback set by the caller.
 */
public class AnimatedLayout extends FrameLayout {
    private Animator animator;
    private Runnable endCallback;

    public AnimatedLayout(Context context) {
        super(context);
    }

    public AnimatedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Runs the animation; the end callback runs when it ends. */
    public final void play(Animator animation) {
        if (animator != null) {
            animator.cancel();
        }
        animator = animation;
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (animator == a) {
                    animator = null;
                    runEndCallback();
                }
            }
        });
        animation.start();
    }

    /** The callback runs once the animation running now ends, or right away when none runs. */
    public final void setEndCallback(Runnable callback) {
        endCallback = callback;
        if (animator == null || !animator.isStarted()) {
            runEndCallback();
        }
    }

    private void runEndCallback() {
        Runnable callback = endCallback;
        endCallback = null;
        if (callback != null) {
            callback.run();
        }
    }
}
