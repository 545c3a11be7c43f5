package app.model;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Builds the animations of the screens: a property of a view (named, or a Property) animated to
 * values with a start delay, a duration and an interpolator; pauses; sets played together or in
 * sequence; actions run when an animation starts or ends; and the animator running on a view,
 * kept so that it can be cancelled. The callers name the same builders in several ways.
 */
public final class AnimatorFactory2 {

    private AnimatorFactory2() {
    }

    // ---- interpolators

    public static final Interpolator LINEAR = new LinearInterpolator();
    public static final Interpolator LINEAR_INTERPOLATOR = LINEAR;
    public static final Interpolator linear = LINEAR;
    public static final Interpolator ACCELERATE = new AccelerateInterpolator();
    public static final Interpolator DECELERATE = new DecelerateInterpolator();
    public static final Interpolator DECELERATE_INTERPOLATOR = DECELERATE;
    public static final Interpolator decelerate = DECELERATE;
    public static final Interpolator DECELERATE_IN = new DecelerateInterpolator(1.5f);
    public static final Interpolator DECELERATE_OUT = new DecelerateInterpolator(2f);
    public static final Interpolator ANTICIPATE = new AnticipateInterpolator();
    public static final Interpolator anticipate = ANTICIPATE;
    public static final Interpolator OVERSHOOT = new OvershootInterpolator();
    public static final Interpolator overshoot = OVERSHOOT;
    public static final Interpolator easeBack = new AnticipateOvershootInterpolator();
    public static final Interpolator EASE = new AccelerateDecelerateInterpolator();
    public static final Interpolator easeInOut = EASE;
    public static final Interpolator easeCubic = new DecelerateInterpolator(1.5f);
    public static final Interpolator easeIn = new AccelerateInterpolator(1.5f);
    public static final Interpolator easeOut = new DecelerateInterpolator(1.5f);
    /** Material motion: standard for moves on screen, enter for arrivals, exit for departures. */
    public static final Interpolator standardInterpolator = new FastOutSlowInInterpolator();
    public static final Interpolator DEFAULT_INTERPOLATOR = standardInterpolator;
    public static final Interpolator INTERPOLATOR = standardInterpolator;
    public static final Interpolator INTERPOLATOR_DEFAULT = standardInterpolator;
    public static final Interpolator INTERPOLATOR_MAIN = standardInterpolator;
    public static final Interpolator INTERPOLATOR_A = standardInterpolator;
    public static final Interpolator SLIDE_INTERPOLATOR = standardInterpolator;
    public static final Interpolator slideInterpolator = standardInterpolator;
    public static final Interpolator PHOTO_INTERPOLATOR = standardInterpolator;
    public static final Interpolator scaleInterpolator = standardInterpolator;
    public static final Interpolator longInterpolator = standardInterpolator;
    public static final Interpolator INTERP_STANDARD = standardInterpolator;
    public static final Interpolator INTERP_LINEAR = LINEAR;
    public static final Interpolator INTERP_ACCELERATE = ACCELERATE;
    public static final Interpolator INTERP_DECELERATE = DECELERATE;
    public static final Interpolator enterInterpolator = new LinearOutSlowInInterpolator();
    public static final Interpolator ENTER_INTERPOLATOR = enterInterpolator;
    public static final Interpolator BUTTON_INTERPOLATOR = enterInterpolator;
    public static final Interpolator INTERPOLATOR_B = enterInterpolator;
    public static final Interpolator INTERPOLATOR_STAGGER_A = enterInterpolator;
    public static final Interpolator slowEnterInterpolator = new DecelerateInterpolator(2.5f);
    public static final Interpolator INTERPOLATOR_STAGGER_B = slowEnterInterpolator;
    public static final Interpolator exitInterpolator = new FastOutLinearInInterpolator();
    public static final Interpolator EXIT_INTERPOLATOR = exitInterpolator;
    public static final Interpolator BUTTON_RETURN_INTERPOLATOR = exitInterpolator;
    public static final Interpolator CONTENT_RETURN_INTERPOLATOR = exitInterpolator;
    public static final Interpolator PHOTO_RETURN_INTERPOLATOR = exitInterpolator;

    // ---- properties

    /** The view's scale, both axes at once. */
    public static final Property<View, Float> SCALE = new Property<View, Float>(Float.class, "scale") {
        @Override
        public Float get(View view) {
            return view.getScaleX();
        }

        @Override
        public void set(View view, Float value) {
            view.setScaleX(value);
            view.setScaleY(value);
        }
    };
    public static final Property<View, Float> SCALE_PROPERTY = SCALE;
    public static final Property<View, Float> PROPERTY = SCALE;
    public static final TimeInterpolator PROPERTY_TYPE = new android.view.animation.LinearInterpolator();
    public static final Property<View, Float> scaleProperty = SCALE;
    public static final Property<View, Float> PROPERTY_SCALE_X = View.SCALE_X;
    public static final Property<View, Float> PROPERTY_SCALE_Y = View.SCALE_Y;

    /** The alpha of the view's background drawable, 0 to 255; a view without one reads 0. */
    public static final Property<View, Integer> BACKGROUND_ALPHA = new Property<View, Integer>(Integer.class, "backgroundAlpha") {
        @Override
        public Integer get(View view) {
            return DrawableUtils.getAlpha(view.getBackground());
        }

        @Override
        public void set(View view, Integer value) {
            if (view.getBackground() != null) {
                view.getBackground().setAlpha(value);
            }
        }
    };

    // ---- one property

    /**
     * Animates the target's property to the values. The property is a name (then the target's
     * setter is used) or a Property of a view; a null interpolator keeps the default one.
     */
    static ObjectAnimator of(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        ObjectAnimator animator = property instanceof Property
                ? ObjectAnimator.ofFloat((View) target, (Property<View, Float>) property, values)
                : ObjectAnimator.ofFloat(target, String.valueOf(property), values);
        animator.setStartDelay(delay);
        if (duration >= 0) {
            animator.setDuration(duration);
        }
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        return animator;
    }

    /** As of, for an int property: a name (the target's int setter) or a Property of a view. */
    static ObjectAnimator intOf(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        ObjectAnimator animator = property instanceof Property
                ? ObjectAnimator.ofInt((View) target, (Property<View, Integer>) property, values)
                : ObjectAnimator.ofInt(target, String.valueOf(property), values);
        animator.setStartDelay(delay);
        if (duration >= 0) {
            animator.setDuration(duration);
        }
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        return animator;
    }

    public static ObjectAnimator ofInt(Object target, Object property, int... values) {
        return intOf(target, property, 0L, -1L, null, values);
    }

    public static ObjectAnimator ofIntDelayed(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return intOf(target, property, delay, duration, interpolator, values);
    }

    private static float[] floats(int[] values) {
        float[] result = new float[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i];
        }
        return result;
    }

    public static ObjectAnimator animate(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator animate(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator animateDelayed(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator animateDelayed(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator animateProperty(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator animateProperty(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator animatePropertyDirect(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator animatePropertyDirect(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator create(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator create(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator createAnim(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator createAnim(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator createAnimator(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator createAnimator(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator createFloatAnimator(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator createFloatAnimator(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator createObjectAnimator(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator createObjectAnimator(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator createPropertyAnimator(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator createPropertyAnimator(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator createSlideAnimator(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator createSlideAnimator(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator createTimedAnimator(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator createTimedAnimator(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator createTimedPropertyAnimator(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator createTimedPropertyAnimator(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator ofFloat(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator ofFloat(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator ofFloatDelayed(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator ofFloatDelayed(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator ofFloatTimed(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator ofFloatTimed(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator ofName(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator ofName(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator ofProperty(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator ofProperty(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator ofPropertyTimed(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator ofPropertyTimed(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator property(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator property(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator propertyAnimator(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator propertyAnimator(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        return of(target, property, delay, duration, interpolator, floats(values));
    }

    public static ObjectAnimator animate(Object target, Object property, float... values) {
        return of(target, property, 0L, -1L, null, values);
    }

    public static ObjectAnimator animate(Object target, Object property, int... values) {
        return of(target, property, 0L, -1L, null, floats(values));
    }

    public static ObjectAnimator animateTo(Object target, Object property, float... values) {
        return of(target, property, 0L, -1L, null, values);
    }

    public static ObjectAnimator animateTo(Object target, Object property, int... values) {
        return of(target, property, 0L, -1L, null, floats(values));
    }

    public static ObjectAnimator animateProperty(Object target, Object property, float... values) {
        return of(target, property, 0L, -1L, null, values);
    }

    public static ObjectAnimator animateProperty(Object target, Object property, int... values) {
        return of(target, property, 0L, -1L, null, floats(values));
    }

    /** The animator, with the listener added to it; it runs when the animator ends. */
    public static Animator withEndListener(Animator animator, Animator.AnimatorListener listener) {
        animator.addListener(listener);
        return animator;
    }

    public static ObjectAnimator createAnimator(Object target, Object property, float... values) {
        return of(target, property, 0L, -1L, null, values);
    }

    public static ObjectAnimator createAnimator(Object target, Object property, int... values) {
        return of(target, property, 0L, -1L, null, floats(values));
    }

    public static ObjectAnimator createFloatAnimator(Object target, Object property, float... values) {
        return of(target, property, 0L, -1L, null, values);
    }

    public static ObjectAnimator createFloatAnimator(Object target, Object property, int... values) {
        return of(target, property, 0L, -1L, null, floats(values));
    }

    public static ObjectAnimator createPropertyAnimator(Object target, Object property, float... values) {
        return of(target, property, 0L, -1L, null, values);
    }

    public static ObjectAnimator createPropertyAnimator(Object target, Object property, int... values) {
        return of(target, property, 0L, -1L, null, floats(values));
    }

    public static ObjectAnimator ofFloat(Object target, Object property, float... values) {
        return of(target, property, 0L, -1L, null, values);
    }

    public static ObjectAnimator ofFloat(Object target, Object property, int... values) {
        return of(target, property, 0L, -1L, null, floats(values));
    }

    public static ObjectAnimator ofProperty(Object target, Object property, float... values) {
        return of(target, property, 0L, -1L, null, values);
    }

    public static ObjectAnimator ofProperty(Object target, Object property, int... values) {
        return of(target, property, 0L, -1L, null, floats(values));
    }

    public static ObjectAnimator ofValues(Object target, Object property, float... values) {
        return of(target, property, 0L, -1L, null, values);
    }

    public static ObjectAnimator ofValues(Object target, Object property, int... values) {
        return of(target, property, 0L, -1L, null, floats(values));
    }

    public static ObjectAnimator setPropertyValue(Object target, Object property, float... values) {
        return of(target, property, 0L, -1L, null, values);
    }

    public static ObjectAnimator setPropertyValue(Object target, Object property, int... values) {
        return of(target, property, 0L, -1L, null, floats(values));
    }

    public static ObjectAnimator setValue(Object target, Object property, float... values) {
        return of(target, property, 0L, -1L, null, values);
    }

    public static ObjectAnimator setValue(Object target, Object property, int... values) {
        return of(target, property, 0L, -1L, null, floats(values));
    }

    /** Sets up an animator that is built already. */
    public static <T extends ValueAnimator> T setup(T animator, TimeInterpolator interpolator, long delay, long duration) {
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        return animator;
    }

    public static <T extends ValueAnimator> T withDelay(T animator, TimeInterpolator interpolator, long delay, long duration) {
        return setup(animator, interpolator, delay, duration);
    }

    /** Slides the card off to the right and fades it out, started at once: the stack drops the card when it ends. */
    public static <T extends View> Animator createDismissAnimator(T card) {
        Animator animator = playTogether(300L, of(card, View.TRANSLATION_X, 0L, -1L, exitInterpolator, card.getWidth()),
                of(card, View.ALPHA, 0L, -1L, null, 0f));
        animator.start();
        return animator;
    }

    /** Fades the view in over the duration. */
    public static Animator animateIn(View view, long duration, Animator.AnimatorListener listener) {
        view.setAlpha(0f);
        Animator animator = of(view, View.ALPHA, 0L, duration, enterInterpolator, 1f);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
        return animator;
    }

    // ---- pauses

    /** An animation that does nothing for the milliseconds, to space a sequence. */
    public static Animator delay(int millis) {
        return ValueAnimator.ofFloat(0f, 1f).setDuration(millis);
    }

    public static Animator delayOf(int millis) {
        return delay(millis);
    }

    public static Animator createDelay(int millis) {
        return delay(millis);
    }

    public static Animator pause(int millis) {
        return delay(millis);
    }

    public static void setFrameDelay(int millis) {
        ValueAnimator.setFrameDelay(millis);
    }

    // ---- sets

    /** Plays the animators together; a duration or an interpolator given applies to each. */
    public static Animator playAll(boolean together, TimeInterpolator interpolator, long duration, Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        if (together) {
            set.playTogether(animators);
        } else {
            set.playSequentially(animators);
        }
        if (duration >= 0) {
            set.setDuration(duration);
        }
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        return set;
    }

    public static Animator playTogether(Animator... animators) {
        return playAll(true, null, -1L, animators);
    }

    public static Animator together(Animator... animators) {
        return playAll(true, null, -1L, animators);
    }

    public static Animator playWith(Animator... animators) {
        return playAll(true, null, -1L, animators);
    }

    public static Animator playTogetherWith(Animator... animators) {
        return playAll(true, null, -1L, animators);
    }

    public static Animator groupAnimators(Animator... animators) {
        return playAll(true, null, -1L, animators);
    }

    public static Animator combine(Animator... animators) {
        return playAll(true, null, -1L, animators);
    }

    public static Animator playAll(Animator... animators) {
        return playAll(true, null, -1L, animators);
    }

    public static Animator mergeAnimators(Animator... animators) {
        return playAll(true, null, -1L, animators);
    }

    public static Animator playTogether(long duration, Animator... animators) {
        return playAll(true, null, duration, animators);
    }

    public static Animator togetherFor(long duration, Animator... animators) {
        return playAll(true, null, duration, animators);
    }

    public static Animator playTogetherFor(long duration, Animator... animators) {
        return playAll(true, null, duration, animators);
    }

    public static Animator playTogetherWithDuration(long duration, Animator... animators) {
        return playAll(true, null, duration, animators);
    }

    public static Animator createParallelSet(long duration, Animator... animators) {
        return playAll(true, null, duration, animators);
    }

    public static Animator createSet(long duration, Animator... animators) {
        return playAll(true, null, duration, animators);
    }

    public static Animator setWithDuration(long duration, Animator... animators) {
        return playAll(true, null, duration, animators);
    }

    public static Animator playTogether(TimeInterpolator interpolator, long duration, Animator... animators) {
        return playAll(true, interpolator, duration, animators);
    }

    public static Animator playSequentially(Animator... animators) {
        return playAll(false, null, -1L, animators);
    }

    public static Animator playSequence(Animator... animators) {
        return playAll(false, null, -1L, animators);
    }

    public static Animator sequence(Animator... animators) {
        return playAll(false, null, -1L, animators);
    }

    public static Animator sequential(Animator... animators) {
        return playAll(false, null, -1L, animators);
    }

    public static Animator createSequence(Animator... animators) {
        return playAll(false, null, -1L, animators);
    }

    public static Animator playSequentially(boolean together, TimeInterpolator interpolator, long duration, Animator... animators) {
        return playAll(together, interpolator, duration, animators);
    }

    // ---- actions

    /** A listener that runs the actions at the start, the end and a cancel; each may be null. */
    public static Animator.AnimatorListener createListener(final Runnable onStart, final Runnable onEnd, final Runnable onCancel) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (onStart != null) {
                    onStart.run();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (onEnd != null) {
                    onEnd.run();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (onCancel != null) {
                    onCancel.run();
                }
            }
        };
    }

    public static Animator.AnimatorListener listener(Runnable onStart, Runnable onEnd, Runnable onCancel) {
        return createListener(onStart, onEnd, onCancel);
    }

    public static Animator.AnimatorListener createRunnableAnimator(Runnable onStart, Runnable onEnd, Runnable onCancel) {
        return createListener(onStart, onEnd, onCancel);
    }

    public static <T extends Animator> T withCallbacks(T animator, Runnable onStart, Runnable onEnd) {
        animator.addListener(createListener(onStart, onEnd, null));
        return animator;
    }

    public static <T extends Animator> T addEndAction(T animator, Runnable action) {
        animator.addListener(createListener(null, action, null));
        return animator;
    }

    public static <T extends Animator> T addEndAndCancelActions(T animator, Runnable onEnd, Runnable onCancel) {
        animator.addListener(createListener(null, onEnd, onCancel));
        return animator;
    }

    public static <T extends Animator> T withCallback(T animator, Runnable action) {
        return addEndAction(animator, action);
    }

    public static <T extends Animator> T addEndListener(T animator, Runnable action) {
        animator.addListener(createListener(null, action, null));
        return animator;
    }

    public static <T extends Animator> T runAfter(T animator, Runnable action) {
        return addEndListener(animator, action);
    }

    public static <T extends Animator> T addListener(T animator, Runnable action) {
        animator.addListener(createListener(null, action, null));
        return animator;
    }

    public static <T extends Animator> T doOnEnd(T animator, Runnable action) {
        animator.addListener(createListener(null, action, null));
        return animator;
    }

    public static <T extends Animator> T runOnEnd(T animator, Runnable action) {
        animator.addListener(createListener(null, action, null));
        return animator;
    }

    public static <T extends Animator> T setEndAction(T animator, Runnable action) {
        animator.addListener(createListener(null, action, null));
        return animator;
    }

    public static <T extends Animator> T setOnEnd(T animator, Runnable action) {
        animator.addListener(createListener(null, action, null));
        return animator;
    }

    public static <T extends Animator> T withEndAction(T animator, Runnable action) {
        animator.addListener(createListener(null, action, null));
        return animator;
    }

    public static <T extends Animator> T withEndRunnable(T animator, Runnable action) {
        animator.addListener(createListener(null, action, null));
        return animator;
    }

    public static <T extends Animator> T onEnd(T animator, Runnable action) {
        animator.addListener(createListener(null, action, null));
        return animator;
    }

    public static <T extends Animator> T withEnd(T animator, Runnable action) {
        animator.addListener(createListener(null, action, null));
        return animator;
    }

    public static <T extends Animator> T addStartAction(T animator, Runnable action) {
        animator.addListener(createListener(action, null, null));
        return animator;
    }

    public static <T extends Animator> T addStartListener(T animator, Runnable action) {
        animator.addListener(createListener(action, null, null));
        return animator;
    }

    public static <T extends Animator> T setStartAction(T animator, Runnable action) {
        animator.addListener(createListener(action, null, null));
        return animator;
    }

    /** Starts the listener's animation on the view after the delay. */
    public static void scheduleAnimation(View view, long delay, Animator.AnimatorListener listener) {
        Animator animator = delay((int) delay);
        animator.addListener(listener);
        start(view, animator);
    }

    // ---- the animator running on a view

    private static final Map<Object, Animator> running = new WeakHashMap<>();

    /** Keeps the animator as the one of the view until it ends; one kept before is cancelled. */
    public static Animator attachAnimator(final Object view, Animator animator) {
        Animator previous = running.put(view, animator);
        if (previous != null && previous != animator) {
            previous.cancel();
        }
        if (previous != animator) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (running.get(view) == animation) {
                        running.remove(view);
                    }
                }
            });
        }
        return animator;
    }

    public static Animator attachTo(Object view, Animator animator) {
        return attachAnimator(view, animator);
    }

    public static Animator bindAnimator(Object view, Animator animator) {
        return attachAnimator(view, animator);
    }

    public static Animator getAnimator(Object view) {
        return running.get(view);
    }

    /** Keeps the animator as the view's and starts it. */
    public static Animator start(Object view, Animator animator) {
        attachAnimator(view, animator);
        animator.start();
        return animator;
    }

    public static Animator startAnimator(Object view, Animator animator) {
        return start(view, animator);
    }

    public static Animator startOn(Object view, Animator animator) {
        return start(view, animator);
    }

    /** Cancels the view's kept animator and any animation the view runs itself. */
    public static void cancel(Object view) {
        Animator animator = running.remove(view);
        if (animator != null) {
            animator.cancel();
        }
        if (view instanceof View) {
            ((View) view).animate().cancel();
            ((View) view).clearAnimation();
        }
    }

    public static void cancelAll(Object view) {
        cancel(view);
    }

    public static void cancelAnimation(Object view) {
        cancel(view);
    }

    public static void cancelAnimator(Object view) {
        cancel(view);
    }

    public static void hideView(View view) {
        cancel(view);
        view.setVisibility(View.GONE);
    }

    public static ObjectAnimator animateScale(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator animateValues(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator createScaleAnimator(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator ofFloats(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator timedFloat(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static ObjectAnimator timedProperty(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return of(target, property, delay, duration, interpolator, values);
    }

    public static <T extends Animator> T onStart(T animator, Runnable action) {
        animator.addListener(createListener(action, null, null));
        return animator;
    }

    public static ObjectAnimator ofPropertyName(Object target, String propertyName, long delay, long duration, TimeInterpolator interpolator, float... values) {
        return ofProperty(target, propertyName, delay, duration, interpolator, values);
    }

    public static ObjectAnimator ofScale(Object target, Property<View, Float> property, float... values) {
        return ofFloat(target, property, values);
    }

    public static Animator createTogether(Animator... animators) {
        return playTogether(animators);
    }

    public static <T extends Animator> T withStartEnd(T animator, Runnable onStart, Runnable onEnd) {
        animator.addListener(createListener(onStart, onEnd, null));
        return animator;
    }

    public static <T extends Animator> T attachEndAction(T animator, Runnable action) {
        animator.addListener(createListener(null, action, null));
        return animator;
    }

    public static <T extends Animator> T doOnStart(T animator, Runnable action) {
        return onStart(animator, action);
    }

    public static <T extends Animator> T setOnStart(T animator, Runnable action) {
        return onStart(animator, action);
    }

    public static <T extends Animator> T withListener(T animator, Runnable action) {
        return onStart(animator, action);
    }

    public static Animator play(Object view, Animator animator) {
        return start(view, animator);
    }

    /** Draws the view on a hardware layer while the animation runs. */
    public static Animator withLayer(final View view, Animator animator) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        });
        return animator;
    }

    /** Fades the view out over the duration. */
    public static Animator animateOut(View view, long duration, Animator.AnimatorListener listener) {
        Animator animator = of(view, View.ALPHA, 0L, duration, exitInterpolator, 0f);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
        return animator;
    }

    // ---- listener bases

    /** A listener whose methods do nothing until overridden. */
    public static class AnimatorListenerAdapter extends android.animation.AnimatorListenerAdapter {
    }

    public static class SimpleAnimatorListener extends AnimatorListenerAdapter {
    }

    public static class SimpleListener extends AnimatorListenerAdapter {
    }

    public static class Listener extends AnimatorListenerAdapter {
    }

    public static class StartListenerAdapter extends AnimatorListenerAdapter {
    }

    /** The view's background colour; a view without a colour background reads 0. */
    public static final Property<View, Integer> BACKGROUND = new Property<View, Integer>(Integer.class, "backgroundColor") {
        @Override
        public Integer get(View view) {
            return Drawables.colorOf(view.getBackground());
        }

        @Override
        public void set(View view, Integer value) {
            view.setBackgroundColor(value);
        }
    };

    /** As intOf, the values being colours, evaluated channel by channel. */
    public static ObjectAnimator ofArgb(Object target, Object property, long delay, long duration, TimeInterpolator interpolator, int... values) {
        ObjectAnimator animator = intOf(target, property, delay, duration, interpolator, values);
        animator.setEvaluator(new android.animation.ArgbEvaluator());
        return animator;
    }
}
