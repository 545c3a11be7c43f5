/*
 * Holds the five views of a pulse effect, an optional animator and a playing flag; stop cancels
 * the animator and hides the views. ShowPlayingViewsRunnable and HidePlayingViewsRunnable switch
 * all five views together and set isPlaying, which isRunning reports.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class PulseAnimationSet {
    /**
     * May be null, in which case stop skips the cancel and only hides the views.
     */
    Animator animator;
    boolean isPlaying;
    View primaryView;
    View quaternaryView;
    View quinaryView;
    View secondaryView;
    View tertiaryView;

    public PulseAnimationSet(View primary, View secondary, View tertiary, View quaternary, View quinary) {
        this.primaryView = primary;
        this.secondaryView = secondary;
        this.tertiaryView = tertiary;
        this.quaternaryView = quaternary;
        this.quinaryView = quinary;
    }

    public boolean isRunning() {
        return isPlaying;
    }

    /**
     * Cancels the pulse and hides its views.
     */
    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
        new HidePlayingViewsRunnable(this).run();
    }

    /**
     * The cast requires AnimatorFactory2.ofFloat to return an ObjectAnimator, or this throws
     * ClassCastException.
     */
    static Animator createPulseAnimator(long delay, View view, float maxScale) {
        // Each scale cycle lasts 2000 ms with the keyframes 0, maxScale, 0, 0, 0, 0. If the values
        // are spread evenly, as ObjectAnimator.ofFloat does, the view grows and shrinks in the
        // first 40% (800 ms) and stays at 0 for the rest. A repeat count of -1 is
        // ValueAnimator.INFINITE, so the cycle repeats forever.
        ObjectAnimator scaleX = AnimatorFactory2.ofFloat(view, "scaleX", delay, 2000L, null, 0.0f, maxScale, 0.0f, 0.0f, 0.0f, 0.0f);
        scaleX.setRepeatCount(-1);
        ObjectAnimator scaleY = AnimatorFactory2.ofFloat(view, "scaleY", delay, 2000L, null, 0.0f, maxScale, 0.0f, 0.0f, 0.0f, 0.0f);
        scaleY.setRepeatCount(-1);
        // The rotation makes one full turn every 1000 ms, which is two turns per scale cycle, and
        // also repeats forever.
        ObjectAnimator rotation = AnimatorFactory2.ofFloat(view, "rotation", delay, 1000L, null, 0.0f, 360.0f);
        rotation.setRepeatCount(-1);
        return AnimatorFactory2.together(scaleX, scaleY, rotation);
    }
}
