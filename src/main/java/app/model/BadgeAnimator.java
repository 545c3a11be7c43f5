/*
 * Animates a count badge and four icon views. showCount either pins the badge data at a still
 * value and starts a looping icon animation, or runs a counting sequence that spins the badge,
 * fades the container background in and pulses a scaled view. Under the first experiment flag it
 * does both. The two animator fields and the running flag are shared by showCount, the animators'
 * end callbacks and stopAnimations.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class BadgeAnimator {
    /**
     * Receives the still state and value, and the start and target counts through update.
     */
    private ButtonAnimController badgeData;
    /**
     * Icon loop set by startLoopAnimation; null until then and after stopAnimations.
     */
    private Animator runningAnimator;
    /**
     * Rotation, fade and scale set from the counting branch; null until then and after
     * stopAnimations.
     */
    private Animator pulseAnimator;
    private View badgeContainer;
    private View scaledView;
    View badgeView;
    View iconView;
    View secondIconView;
    View thirdIconView;
    View fourthIconView;
    /**
     * Set true by showCount and false by stopAnimations or an animator's end callback; isRunning
     * only reads it.
     */
    boolean running;
    /**
     * Keyed by the current user id and defaulting to true, so each account gets its own first
     * show.
     */
    private BooleanPreference firstShowPref = new BooleanPreference("see_entry_anim_first_show_" +
        PutongApp.accountManager.getUserId(), true);

    public BadgeAnimator(View badgeContainer, View badgeView, View scaledView, View icon1, View icon2, View icon3, View icon4, ButtonAnimController badgeData) {
        this.badgeContainer = badgeContainer;
        this.badgeView = badgeView;
        this.scaledView = scaledView;
        this.iconView = icon1;
        this.secondIconView = icon2;
        this.thirdIconView = icon3;
        this.fourthIconView = icon4;
        this.badgeData = badgeData;
    }

    /**
     * Ending rather than cancelling moves Android animators to their end values; nulling the
     * fields keeps a second call from ending them again.
     */
    final void stopAnimations() {
        this.running = false;
        if(this.runningAnimator != null) {
            this.runningAnimator.end();
            this.runningAnimator = null;
        }
        if(this.pulseAnimator != null) {
            this.pulseAnimator.end();
            this.pulseAnimator = null;
        }
    }

    final void showCount(int currentCount, int targetCount) {
        long animDuration;
        this.running = true;
        // On the first show the count starts from zero, so the whole range up to the target is
        // animated.
        if(this.firstShowPref.get().booleanValue()) {
            currentCount = 0;
        }

        // Caps only the timing input; the still value and the update call below use the raw
        // targetCount.
        int clampedTarget = targetCount > 99 ? 99 : targetCount;
        // At 99 or more and outside the first experiment, only the still 99+ badge and the icon
        // loop run, with no counting sequence.
        if(currentCount >= 99 && !AbTestUtils.isChatlistSeeExp1()) {
            this.badgeData.state = ButtonAnimController.CountState.still;
            this.badgeData.value = "99+";
            ViewUtils.applyState(this.badgeData, new SizeCallback(this.badgeData));
            this.startLoopAnimation();
        } else {
            // Under the first experiment the still value is the raw target and the icon loop
            // starts, then execution continues into the counting sequence.
            if(AbTestUtils.isChatlistSeeExp1()) {
                this.badgeData.state = ButtonAnimController.CountState.still;
                this.badgeData.value = String.valueOf(targetCount);
                ViewUtils.applyState(this.badgeData, new SizeCallback(this.badgeData));
                this.startLoopAnimation();
            }

            this.badgeView.setVisibility(View.VISIBLE);
            this.badgeView.setBackgroundResource(0x7F08098C);
            this.badgeContainer.getBackground().setAlpha(0);

            // At least 1, so the division below never divides by zero; a target at or below the
            // start gives one step.
            int countDiff = Math.max(1, clampedTarget - currentCount);

            // Integer division of 800 ms over the steps, floored at 16: 10 steps give 80 ms, and
            // 99 steps give 8, raised to 16.
            long delayBetweenCounts = 800 / countDiff;
            if(delayBetweenCounts <= 16) {
                delayBetweenCounts = 16;
            }

            // Total count time: 10 steps at 80 ms is 800 ms, 99 steps at 16 ms is 1584 ms, and one
            // step is 800 ms.
            animDuration = delayBetweenCounts * countDiff;

            // Rotation spans count time plus 2000 ms, turning 720 degrees or 1080 when the step
            // delay was floored; the fade's two timing values add up to that span, e.g. 2300 and
            // 500 against 2800 for 10 steps.
            Animator totalAnimator = AnimatorFactory2.playTogether(
                this.createRotationAnimator(animDuration + 2000L, delayBetweenCounts > 16 ? 720 : 1080),
                AnimatorFactory2.withDelay(ObjectAnimator.ofInt(this.badgeContainer.getBackground(), "alpha",
                    new int[]{0, 255}), null, animDuration + 2000L - 500L, 500L),
                this.createScaleAnimator(animDuration + 2000L + 400L));

            this.pulseAnimator = AnimatorFactory2.onEnd(totalAnimator, new Runnable() {
                @Override
                public void run() {
                    running = false;
                }
            });
            this.pulseAnimator.start();
            this.badgeData.update(currentCount, targetCount, null, null);
        }

        if(this.firstShowPref.get().booleanValue()) {
            this.firstShowPref.set(false);
        }

    }

    /**
     * Spins badgeView from 0 to the given degrees and sets it to GONE when that animation ends.
     */
    private Animator createRotationAnimator(long animDuration, long rotationDegrees) {
        return AnimatorFactory2.onEnd(AnimatorFactory2.propertyAnimator(this.badgeView, "rotation",
            0, animDuration, null, new float[]{0.0f, (float) rotationDegrees}), new Runnable() {
            @Override
            public void run() {
                badgeView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Scales scaledView on both axes from 1.0 to 0.8 three times, ending back at 1.0.
     */
    private Animator createScaleAnimator(long animDuration) {
        Animator scaleXAnimator = AnimatorFactory2.propertyAnimator(this.scaledView, "scaleX", 0,
            animDuration, null, new float[]{1.0f, 0.8f, 1.0f, 0.8f, 1.0f, 0.8f, 1.0f});
        Animator scaleYAnimator = AnimatorFactory2.propertyAnimator(this.scaledView, "scaleY", 0,
            animDuration, null, new float[]{1.0f, 0.8f, 1.0f, 0.8f, 1.0f, 0.8f, 1.0f});
        return AnimatorFactory2.playTogether(scaleXAnimator, scaleYAnimator);
    }

    /**
     * Moves the view up and to the left in dp keyframes while it grows from 0.5 to 1.0, fades in
     * and out and tilts to -30 degrees and back; ShowViewAltRunnable runs when the set starts.
     */
    private static Animator createFlyInAnimator(View view, long animDuration) {
        Animator translateX = AnimatorFactory2.propertyAnimator(view, "translationX",
            animDuration, 1600, null, new float[]{0.0f, -DisplayUtils.dpToPx(7.0f),
                -DisplayUtils.dpToPx(10.5f), -DisplayUtils.dpToPx(9.1f), -DisplayUtils.dpToPx(5.6f)});
        Animator translateY = AnimatorFactory2.propertyAnimator(view, "translationY",
            animDuration, 1600, null, new float[]{0.0f, -DisplayUtils.dpToPx(7.0f),
                -DisplayUtils.dpToPx(14.0f), -DisplayUtils.dpToPx(21.0f), -DisplayUtils.dpToPx(28.0f)});

        // 400 + 1200 equals the other channels' 1600, so every channel's two timing values sum to
        // animDuration + 1600.
        Animator scaleX = AnimatorFactory2.propertyAnimator(view, "scaleX",
            animDuration + 400L, 1200, null, new float[]{0.5f, 0.8f, 1.0f});
        Animator scaleY = AnimatorFactory2.propertyAnimator(view, "scaleY",
            animDuration + 400L, 1200, null, new float[]{0.5f, 0.8f, 1.0f});
        Animator alpha = AnimatorFactory2.propertyAnimator(view, "alpha", animDuration, 1600,
            null, new float[]{0.0f, 1.0f, 1.0f, 0.5f, 0.0f});
        Animator rotation = AnimatorFactory2.propertyAnimator(view, "rotation", animDuration,
            1600, null, new float[]{0.0f, -30.0f, -15.0f, -5.0f, 0.0f});

        Animator flyInAnimator = AnimatorFactory2.onStart(
            AnimatorFactory2.playTogether(translateX, translateY, scaleX, scaleY, alpha, rotation),
            new ShowViewAltRunnable(view));
        return flyInAnimator;
    }

    /**
     * Mirror of the fly-in toward the right: the view rises 21 dp, grows only to 0.8 and turns to
     * +30 degrees; every channel's timing values sum to animDuration + 1200.
     */
    private static Animator createFloatAnimator(View view, long animDuration) {
        Animator translateX = AnimatorFactory2.propertyAnimator(view, "translationX",
            animDuration, 1200, null, new float[]{0.0f, DisplayUtils.dpToPx(7.0f),
                DisplayUtils.dpToPx(10.5f), DisplayUtils.dpToPx(9.1f)});
        Animator translateY = AnimatorFactory2.propertyAnimator(view, "translationY",
            animDuration, 1200, null, new float[]{0.0f, -DisplayUtils.dpToPx(7.0f),
                -DisplayUtils.dpToPx(14.0f), -DisplayUtils.dpToPx(21.0f)});

        Animator scaleX = AnimatorFactory2.propertyAnimator(view, "scaleX",
            animDuration + 800L, 400, null, new float[]{0.5f, 0.8f});
        Animator scaleY = AnimatorFactory2.propertyAnimator(view, "scaleY",
            animDuration + 800L, 400, null, new float[]{0.5f, 0.8f});
        Animator alpha = AnimatorFactory2.propertyAnimator(view, "alpha", animDuration, 1200,
            null, new float[]{0.0f, 1.0f, 0.5f, 0.0f});
        Animator rotation = AnimatorFactory2.propertyAnimator(view, "rotation", animDuration,
            1200, null, new float[]{0.0f, 30.0f});

        Animator floatAnimator = AnimatorFactory2.onStart(
            AnimatorFactory2.playTogether(translateX, translateY, scaleX, scaleY, alpha, rotation),
            new ShowViewRunnable(view));
        return floatAnimator;
    }

    /**
     * Returns a view to the first keyframe pose of both icon animators, with scale 0.5, alpha 0
     * and no translation, and sets it to GONE.
     */
    static void resetViews(View view) {
        view.setScaleX(0.5f);
        view.setScaleY(0.5f);
        view.setAlpha(0.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        view.setVisibility(View.GONE);
    }

    /**
     * Hides the four icons, then plays them together, alternating fly-in and float at timing
     * values 400, 800, 1200 and 1600, alongside a 2000 ms scale pulse; each icon gets its own pair
     * of runnables built on this instance.
     */
    private void startLoopAnimation() {
        AnimatorFactory2.hideView(this.iconView);
        AnimatorFactory2.hideView(this.secondIconView);
        AnimatorFactory2.hideView(this.thirdIconView);
        AnimatorFactory2.hideView(this.fourthIconView);
        this.runningAnimator = AnimatorFactory2.onEnd(AnimatorFactory2.playTogether(
            AnimatorFactory2.withCallbacks(createFlyInAnimator(this.iconView, 400L),
                new ThirdActionRunnable(this), new ThirdActionRunnableAlt(this)),
            AnimatorFactory2.withCallbacks(createFloatAnimator(this.secondIconView, 800L),
                new FifthActionRunnable(this), new FifthActionRunnableAlt(this)),
            AnimatorFactory2.withCallbacks(createFlyInAnimator(this.thirdIconView, 1200L),
                new FourthActionRunnable(this), new FourthActionRunnableAlt(this)),
            AnimatorFactory2.withCallbacks(createFloatAnimator(this.fourthIconView, 1600L),
                new PrimaryActionRunnable(this), new SecondaryActionRunnable(this)),
            createScaleAnimator(400 + 1600L)), new Runnable() {
            @Override
            public void run() {
                running = false;
            }
        });
        this.runningAnimator.start();
    }

    public final boolean isRunning() {
        return this.running;
    }

    // Other names the likers entry gives showCount and stopAnimations.
    public final void play(int currentCount, int targetCount) { showCount(currentCount, targetCount); }

    public final void stop() { stopAnimations(); }
}
