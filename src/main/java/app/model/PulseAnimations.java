/*
 * Builds ObjectAnimator lists for a view: a fade to full opacity plus a damped pulse whose scale
 * swings above and below 1 before settling at 1. Each animator carries its own start delay on one
 * shared timeline, so the steps follow one another only if all are started at the same moment;
 * popIn and fade just forward to the builders.
 */
package app.model;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class PulseAnimations {
    /**
     * Returns 13 animators: one alpha, five scale pairs and a final reset pair, all offset from
     * the given delay.
     */
    public static List<ObjectAnimator> createPulseAnimators(View view, int delay) {
        List<ObjectAnimator> animatorArray = new ArrayList<ObjectAnimator>();
        animatorArray.add(PulseAnimations.createAlphaAnimator(view, 1.0f, 100, delay));
        // Growth and shrink amounts are damped separately, each cut to 45% after use: grows reach
        // 1.35, 1.1575, 1.070875 and shrinks 0.65, 0.8425.
        float growAmount = 0.35f;
        float shrinkAmount = 0.35f;
        // alternate between growing and shrinking, damping each swing
        for(int i = 0; i < 10; i += 2) {
            // Steps run for i = 0, 2, 4, 6, 8, giving 90, 84, 78, 72 and 66 ms; i divisible by 4
            // grows, the rest shrink.
            int duration = 90 - i * 3;
            float next_scale;
            if(i % 4 == 0) {
                next_scale = growAmount + 1.0f;
                growAmount *= 0.45f;
            } else {
                next_scale = 1.0f - shrinkAmount;
                shrinkAmount *= 0.45f;
            }
            animatorArray.add(PulseAnimations.createScaleXAnimator(view, next_scale, duration, delay));
            animatorArray.add(PulseAnimations.createScaleYAnimator(view, next_scale, duration, delay));
            // Each step starts as the last ends: offsets 0, 90, 174, 252, 324, then the reset at
            // 390.
            delay += duration;
        }
        animatorArray.add(PulseAnimations.createScaleXAnimator(view, 1.0f, 50, delay));
        animatorArray.add(PulseAnimations.createScaleYAnimator(view, 1.0f, 50, delay));
        return animatorArray;
    }

    private static ObjectAnimator createScaleXAnimator(View view, float value, int duration, int delay) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{value});
        scaleX.setInterpolator(new PulseInterpolator());
        scaleX.setDuration(duration);
        scaleX.setStartDelay(delay);
        return scaleX;
    }

    private static ObjectAnimator createScaleYAnimator(View view, float value, int duration, int delay) {
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{value});
        scaleY.setInterpolator(new PulseInterpolator());
        scaleY.setDuration(duration);
        scaleY.setStartDelay(delay);
        return scaleY;
    }

    public static ObjectAnimator createAlphaAnimator(View view, float value, int duration, int delay) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", new float[]{value});
        alpha.setDuration(duration);
        alpha.setStartDelay(delay);
        return alpha;
    }

    public static List<ObjectAnimator> popIn(View view, int delay) {
        return createPulseAnimators(view, delay);
    }

    public static ObjectAnimator fade(View view, float value, int duration, int delay) {
        return createAlphaAnimator(view, value, duration, delay);
    }
}
