/*
 * Static helpers that build, configure and start property animators for Android views, plus two
 * fixed multi-view choreographies. Most builders funnel into two places: playAnimators wraps
 * animators in an AnimatorSet, and applyOptions sets duration, interpolator and start delay,
 * skipping each one given its sentinel (-1, null or 0). The custom Property objects let
 * ObjectAnimator drive values that a View has no single setter for, such as uniform scale or a
 * background drawable's alpha. The tagged-animation helpers keep one animator per view in a view
 * tag and cancel the previous one before starting the next. The alias members at the end forward
 * to these same methods and fields.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.util.Property;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

public final class AnimatorFactory {
    /**
     * Reads every view's bounds once, up front, and derives the offsets below from them. All
     * offsets are then passed as fixed floats, so layout changes after this call are not
     * reflected. The animators go into one concurrent group followed by a short delay step, and
     * that two-element array is handed to AnimatorFactory2.sequence.
     */
    public static Animator createTransitionAnimator(ObjectAnimator colorAnimator, View previewImage,
        View blurOverlay, View outerBackground, View particleEffect, View aiImageVertical, View aiImageGrid,
        View scoreContainer, View videoImageHorizontal, View videoImageGrid, View unlockButton, View infoText) {
        ViewUtils.ViewBounds imageBounds = ViewUtils.getBounds(previewImage);
        ViewUtils.ViewBounds unlockBounds = ViewUtils.getBounds(unlockButton);
        ViewUtils.ViewBounds blurBounds = ViewUtils.getBounds(blurOverlay);
        ViewUtils.ViewBounds scoreBounds = ViewUtils.getBounds(scoreContainer);
        ViewUtils.ViewBounds infoBounds = ViewUtils.getBounds(infoText);
        ViewUtils.ViewBounds originalInfoBounds = ViewUtils.getBounds(infoText);

        // Equals blurBounds.y + blurBounds.h - scoreBounds.y, plus 30 dp in pixels: the distance
        // from scoreContainer's y to blurOverlay's far edge, plus a margin. Example: blur y 100
        // and h 600 with score y 500 give 600 - 400 = 200 px, plus 30 dp. The same value moves
        // particleEffect, scoreContainer and both video images.
        int scoreTranslation = blurBounds.h - (scoreBounds.y - blurBounds.y) + DisplayUtils.dpToPx(30.0F);
        // aiImageVertical moves by its own x and aiImageGrid by the negative of it, so the pair
        // travel apart symmetrically while turning a full circle in opposite directions (360 and
        // -360).
        int imageTranslation = ViewUtils.getBounds(aiImageVertical).x;

        // These are how many times larger the preview image is than the unlock button on each
        // axis, and scale is the larger of the two. The division is done in float, so a zero-sized
        // unlock button yields Infinity or NaN instead of throwing.
        float widthRatio = (float) imageBounds.w * 1.0F / unlockBounds.w;
        float heightRatio = (float) imageBounds.h * 1.0F / unlockBounds.h;
        float scale = Math.max(widthRatio, heightRatio);
        float offsetX;
        float offsetY;

        // The offsets align the two views edge to edge on the axis that sets the scale. On the
        // other axis they centre a box of the button's size times the scale over the image.
        // Example: an image 300x600 at (50, 200) and a button 100x100 at (150, 900) give
        // widthRatio 3, heightRatio 6 and scale 6. Then offsetX = 50 - 150 - (600 - 300) / 2 =
        // -250 and offsetY = 200 - 900 = -700. In the else branch widthRatio is the scale, so it
        // is used directly.
        if (heightRatio >= widthRatio) {
            offsetX = (float) imageBounds.x - (float) unlockBounds.x - ((float) unlockBounds.w * scale - (float) imageBounds.w) / 2.0F;
            offsetY = (float) imageBounds.y - (float) unlockBounds.y;
        } else {
            offsetX = (float) imageBounds.x - (float) unlockBounds.x;
            offsetY = (float) imageBounds.y - (float) unlockBounds.y - ((float) unlockBounds.h * widthRatio - (float) imageBounds.h) / 2.0F;
        }

        // In the group, the spinning images and particleEffect pass 15 and 275 with
        // exitInterpolator. The background fade and the three downward slides pass 0 and 235 with
        // a null interpolator. colorAnimator joins the group as supplied, so its target and values
        // come from the caller.
        Animator[] animations = new Animator[]{
            AnimatorFactory2.togetherFor(275L, new Animator[]{AnimatorFactory2.animateDelayed(particleEffect, "translationY", 15L, 275L, AnimatorFactory2.exitInterpolator, new float[]{(float) scoreTranslation}), AnimatorFactory2.animateDelayed(aiImageVertical, "translationX", 15L, 275L, AnimatorFactory2.exitInterpolator, new float[]{(float) imageTranslation}), AnimatorFactory2.animateDelayed(aiImageVertical, "rotation", 15L, 275L, AnimatorFactory2.exitInterpolator, new float[]{360.0F}), AnimatorFactory2.animateDelayed(aiImageGrid, "translationX", 15L, 275L, AnimatorFactory2.exitInterpolator, new float[]{(float) (-imageTranslation)}), AnimatorFactory2.animateDelayed(aiImageGrid, "rotation", 15L, 275L, AnimatorFactory2.exitInterpolator, new float[]{-360.0F}), AnimatorFactory2.animateDelayed(outerBackground, "alpha", 0L, 235L, (Interpolator) null, new float[]{0.0F}), AnimatorFactory2.animateDelayed(scoreContainer, "translationY", 0L, 235L, (Interpolator) null, new float[]{(float) scoreTranslation}), AnimatorFactory2.animateDelayed(videoImageHorizontal, "translationY", 0L, 235L, (Interpolator) null, new float[]{(float) scoreTranslation}), AnimatorFactory2.animateDelayed(videoImageGrid, "translationY", 0L, 235L, (Interpolator) null, new float[]{(float) scoreTranslation}), colorAnimator, AnimatorFactory2.animate(unlockButton, "translationX", offsetX), AnimatorFactory2.animate(unlockButton, "translationY", offsetY), AnimatorFactory2.animate(infoText, AnimatorFactory2.scaleProperty, (float) infoBounds.w * 1.0F / (float) originalInfoBounds.w), AnimatorFactory2.animate(infoText, "translationX", (float) (infoBounds.x - originalInfoBounds.x)), AnimatorFactory2.animate(infoText, "translationY", (float) (infoBounds.y - originalInfoBounds.y))}), AnimatorFactory2.delay(10)};
        return AnimatorFactory2.sequence(animations);
    }

    /**
     * Builds one concurrent group in which every target value is a resting value: alpha 1,
     * translations 0, rotations 0 and scale 1. It thus drives each view back toward its laid-out
     * state from wherever earlier animations left it. The arrows pass 0 and 275 with
     * scaleInterpolator, while the side images pass 15 and 400 with slowEnterInterpolator.
     */
    public static Animator createEnterAnimator(View avatarView, View animationContainer, View leftImage, View rightImage,
        View deviceFrame, View photoContainer, View cardBackground, View leftArrow, View rightArrow) {
        return AnimatorFactory2.together(AnimatorFactory2.animate(avatarView, "alpha", 1.0F), AnimatorFactory2.animateDelayed(animationContainer, "translationY", 15L, 400L, AnimatorFactory2.slowEnterInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(leftImage, "translationX", 15L, 400L, AnimatorFactory2.slowEnterInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(leftImage, "rotation", 15L, 400L, AnimatorFactory2.slowEnterInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(rightImage, "translationX", 15L, 400L, AnimatorFactory2.slowEnterInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(rightImage, "rotation", 15L, 400L, AnimatorFactory2.slowEnterInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(deviceFrame, "translationY", 15L, 275L, AnimatorFactory2.enterInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(photoContainer, "translationY", 15L, 275L, AnimatorFactory2.enterInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(cardBackground, "translationY", 15L, 275L, AnimatorFactory2.enterInterpolator, new float[]{0.0F}), AnimatorFactory2.animate(leftArrow, AnimatorFactory2.scaleProperty, 0L, 275L, AnimatorFactory2.scaleInterpolator, new float[]{1.0F}), AnimatorFactory2.animateDelayed(leftArrow, "translationX", 0L, 275L, AnimatorFactory2.scaleInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(leftArrow, "translationY", 0L, 275L, AnimatorFactory2.scaleInterpolator, new float[]{0.0F}), AnimatorFactory2.animate(rightArrow, AnimatorFactory2.scaleProperty, 0L, 275L, AnimatorFactory2.scaleInterpolator, new float[]{1.0F}), AnimatorFactory2.animateDelayed(rightArrow, "translationX", 0L, 275L, AnimatorFactory2.scaleInterpolator, new float[]{0.0F}), AnimatorFactory2.animateDelayed(rightArrow, "translationY", 0L, 275L, AnimatorFactory2.scaleInterpolator, new float[]{0.0F}));
    }

    public static final Interpolator fastOutSlowInInterpolator = new android.support.v4.view.animation.FastOutSlowInInterpolator();

    public static final Interpolator easeInterpolator = new CustomInterpolator();

    public static final Interpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Tension 1.0 is half the platform default of 2.0, giving a smaller swing past the end value.
     * anticipateInterpolator below passes the same 1.0 tension.
     */
    public static final Interpolator overshootInterpolator = new OvershootInterpolator(1.0f);

    public static final Interpolator anticipateInterpolator = new AnticipateOvershootInterpolator(1.0f);

    /**
     * Exposes the background drawable's alpha (0–255) as an animatable int. get reports 0 when
     * there is no background, and also on SDK levels below 19, where Drawable.getAlpha does not
     * exist. set does nothing without a background. ObjectAnimator reads a missing start value
     * through get, so on those older levels a single-value animation starts from 0.
     */
    public static final Property<View, Integer> backgroundAlphaProperty = new Property(Integer.TYPE, "backgroundDrawableAlpha") {
        public final Object get(Object obj) {
            View view = (View) obj;
            if (view.getBackground() == null) {
                return 0;
            }
            if (Build.VERSION.SDK_INT >= 19) {
                return Integer.valueOf(view.getBackground().getAlpha());
            }
            return 0;
        }

        public final void set(Object obj, Object obj2) {
            View view = (View) obj;
            Integer num = (Integer) obj2;
            if (view.getBackground() != null) {
                view.getBackground().setAlpha(num.intValue());
            }
        }
    };

    /**
     * Drives uniform scale: set writes the same value to scaleX and scaleY, but get reads only
     * scaleX. A view at scaleX 0.5 and scaleY 1 therefore reports 0.5. The first frame of an
     * animation that starts from get then also snaps scaleY to 0.5.
     */
    public static Property<View, Float> scaleProperty = new Property(Float.TYPE, "scale") {
        public final Object get(Object obj) {
            return Float.valueOf(((View) obj).getScaleX());
        }

        public final void set(Object obj, Object obj2) {
            View view = (View) obj;
            Float f = (Float) obj2;
            view.setScaleX(f.floatValue());
            view.setScaleY(f.floatValue());
        }
    };

    /**
     * Treats the text colour as a single grey level: get returns only the red channel of the
     * current colour, and set writes one level to red, green and blue. Text coloured 0x808080
     * reads as 128. Pure red reads as 255, and the first set turns it white. A channel holds
     * 0–255, so animated values should stay in that range.
     */
    public static Property<TextView, Integer> textGreyScaleProperty = new Property(Integer.TYPE, "textGreyScale") {
        public final Object get(Object obj) {
            return Integer.valueOf(Color.red(((TextView) obj).getCurrentTextColor()));
        }

        public final void set(Object obj, Object obj2) {
            TextView textView = (TextView) obj;
            Integer num = (Integer) obj2;
            textView.setTextColor(Color.rgb(num.intValue(), num.intValue(), num.intValue()));
        }
    };

    /**
     * Below SDK 21, get reports 0 and set ignores the value, so animating this property has no
     * visible effect on those levels.
     */
    static Property<CardView, Float> cornerRadiusProperty = new Property(Float.TYPE, "cornerRadius") {
        public final Object get(Object obj) {
            CardView cardView = (CardView) obj;
            if (Build.VERSION.SDK_INT < 21) {
                return Float.valueOf(0.0f);
            }
            return Float.valueOf(cardView.getRadius());
        }

        public final void set(Object obj, Object obj2) {
            CardView cardView = (CardView) obj;
            Float f = (Float) obj2;
            if (Build.VERSION.SDK_INT >= 21) {
                cardView.setRadius(f.floatValue());
            }
        }
    };


    /**
     * No-op base listener, so subclasses such as the one from hideOnAnimationEnd override only the
     * callbacks they need.
     */
    public static class EmptyAnimatorListener implements Animator.AnimatorListener {
        public void onAnimationCancel(Animator animation) {
        }

        public void onAnimationEnd(Animator animation) {
        }

        public void onAnimationRepeat(Animator animation) {
        }

        public void onAnimationStart(Animator animation) {
        }
    }


    public static Animator playAnimators(boolean playTogether, Interpolator interpolator, long duration, Animator... animators) {
        return playAnimators(playTogether, interpolator, duration, null, animators);
    }


    /**
     * With playTogether, all children start at once; otherwise each child starts when the previous
     * one ends. A null interpolator, a duration of -1 and a null listener each leave that setting
     * untouched. Any other duration is applied by the set to every child and replaces their own
     * durations; a negative value other than -1 makes setDuration throw IllegalArgumentException.
     * The set is returned unstarted.
     */
    public static Animator playAnimators(boolean playTogether, Interpolator interpolator, long duration, Animator.AnimatorListener animatorListener, Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        if (playTogether) {
            set.playTogether(animators);
        } else {
            set.playSequentially(animators);
        }
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        if (duration != -1) {
            set.setDuration(duration);
        }
        if (animatorListener != null) {
            set.addListener(animatorListener);
        }
        return set;
    }


    public static Animator playSequentially(Animator... animators) {
        return playAnimators(false, null, -1, null, animators);
    }


    public static Animator playTogether(Animator... animators) {
        return playAnimators(true, null, -1, null, animators);
    }


    public static Animator playTogetherWithInterpolator(Interpolator interpolator, long duration, Animator... animators) {
        return playAnimators(true, interpolator, duration, null, animators);
    }


    /**
     * The long goes into playAnimators' duration slot, so it becomes every child's duration, not a
     * start delay.
     */
    public static Animator playTogetherWithDelay(long duration, Animator... animators) {
        return playAnimators(true, null, duration, null, animators);
    }


    /**
     * A 0-to-1 ValueAnimator with no target: it changes no view by itself, so any effect comes
     * from listeners the caller adds. createDelay builds the same animator from a long duration.
     */
    public static Animator createProgressAnimator(int duration) {
        return ValueAnimator.ofFloat(0.0f, 1.0f).setDuration((long) duration);
    }


    /**
     * The string form makes ObjectAnimator find the setter by name through reflection, so "alpha"
     * uses setAlpha. With a single value, the start is read from the matching getter when the
     * animator starts.
     */
    public static Animator animateProperty(View view, String propertyName, long startDelay, long duration, Interpolator timeInterpolator, float... values) {
        return applyOptions(ObjectAnimator.ofFloat(view, propertyName, values), timeInterpolator, startDelay, duration);
    }


    /**
     * Defaults are no start delay (0), the animator's own duration (-1) and its own interpolator
     * (null).
     */
    public static Animator animateProperty(View view, String propertyName, float... values) {
        return animateProperty(view, propertyName, 0, -1, null, values);
    }


    /**
     * The Property overloads call the property's get and set directly, with no name lookup;
     * animateInt does the same for int properties such as backgroundAlphaProperty.
     */
    public static Animator animateFloat(View view, Property<View, Float> property, long startDelay, long duration, Interpolator timeInterpolator, float... floatValues) {
        return applyOptions(ObjectAnimator.ofFloat(view, property, floatValues), timeInterpolator, startDelay, duration);
    }


    public static Animator animateFloat(View view, Property<View, Float> property, float... floatValues) {
        return animateFloat(view, property, 0, -1, null, floatValues);
    }


    public static Animator animateInt(View view, Property<View, Integer> property, long startDelay, long duration, Interpolator timeInterpolator, int... values) {
        return applyOptions(ObjectAnimator.ofInt(view, property, values), timeInterpolator, startDelay, duration);
    }


    public static Animator animateInt(View view, Property<View, Integer> property, int... values) {
        return animateInt(view, property, 0, -1, null, values);
    }


    /**
     * Each option is applied only when it differs from its sentinel: -1 keeps the current
     * duration, null keeps the interpolator, and 0 adds no start delay. A duration of 0 is
     * applied, so the animator finishes on its first frame; other negative durations throw
     * IllegalArgumentException. Returns the same animator so calls can be chained.
     */
    public static Animator applyOptions(Animator animator, Interpolator timeInterpolator, long startDelay, long duration) {
        if (duration != -1) {
            animator.setDuration(duration);
        }
        if (timeInterpolator != null) {
            animator.setInterpolator(timeInterpolator);
        }
        if (startDelay != 0) {
            animator.setStartDelay(startDelay);
        }
        return animator;
    }


    /**
     * Attaches a RunnableAnimatorListener that holds only the end runnable, with null in the other
     * slots; setOnStart and setOnEndAndCancel fill their slots the same way. Listeners accumulate,
     * so two calls add two listeners.
     */
    public static Animator setOnEnd(Animator animator, Runnable endRunnable) {
        animator.addListener(createListener(null, endRunnable, null));
        return animator;
    }


    public static Animator setOnStart(Animator animator, Runnable startRunnable) {
        animator.addListener(createListener(startRunnable, null, null));
        return animator;
    }


    public static Animator setOnEndAndCancel(Animator animator, Runnable endRunnable, final Runnable cancelRunnable) {
        animator.addListener(createListener(null, endRunnable, cancelRunnable));
        return animator;
    }


    /**
     * Builds its own listener and calls both runnables without a null check, so both must be
     * non-null. Android also calls onAnimationEnd after a cancel, so endRunnable runs on
     * cancellation too.
     */
    public static Animator setOnStartAndEnd(Animator animator, final Runnable startRunnable, final Runnable endRunnable) {
        animator.addListener(new Animator.AnimatorListener() {
            public final void onAnimationStart(Animator animator) {
                startRunnable.run();
            }

            public final void onAnimationEnd(Animator animator) {
                endRunnable.run();
            }

            public final void onAnimationCancel(Animator animator) {
            }

            public final void onAnimationRepeat(Animator animator) {
            }
        });
        return animator;
    }


    public static Animator.AnimatorListener createListener(Runnable startRunnable, Runnable endRunnable, Runnable cancelRunnable) {
        return new RunnableAnimatorListener(startRunnable, endRunnable, cancelRunnable);
    }


    /**
     * Starts at once and returns nothing. The explicit 1-to-0 keyframes make the fade begin fully
     * opaque whatever the current alpha, so a view at 0.4 first jumps to 1. Only alpha changes;
     * pass hideOnAnimationEnd(view) as the listener to change visibility as well.
     */
    public static void fadeOut(View view, long duration, Animator.AnimatorListener listener) {
        Animator ofFloat = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0f, 0.0f});
        ofFloat.setDuration(duration);
        if (listener != null) {
            ofFloat.addListener(listener);
        }
        ofFloat.start();
    }


    /**
     * The mirror of fadeOut, from 0 to 1; only alpha changes, not visibility.
     */
    public static void fadeIn(View view, long duration, Animator.AnimatorListener listener) {
        Animator ofFloat = ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 1.0f});
        ofFloat.setDuration(duration);
        if (listener != null) {
            ofFloat.addListener(listener);
        }
        ofFloat.start();
    }


    /**
     * Sets visibility value 4 when the animation ends. Because onAnimationEnd also follows a
     * cancel, a cancelled animation applies it too.
     */
    public static Animator.AnimatorListener hideOnAnimationEnd(final View view) {
        return new EmptyAnimatorListener() {
            public final void onAnimationEnd(Animator animation) {
                view.setVisibility(4);
            }
        };
    }


    /**
     * Cancelling fires the stored animator's own listeners, which already clear the tag when the
     * animator came from startTaggedAnimation. The explicit clear also covers an animator put in
     * the tag by any other means.
     */
    public static void cancelTaggedAnimation(View view) {
        Object tag = view.getTag(ResourceIds.AnimatorTagIds.animatorTag);
        Animator animator = tag instanceof Animator ? (Animator) tag : null;
        if (animator != null) {
            animator.cancel();
            view.setTag(ResourceIds.AnimatorTagIds.animatorTag, null);
        }
    }


    /**
     * Returns null both when the slot is empty and when it holds something that is not an
     * Animator.
     */
    public static Animator getTaggedAnimator(View view) {
        Object tag = view.getTag(ResourceIds.AnimatorTagIds.animatorTag);
        if (tag instanceof Animator) {
            return (Animator) tag;
        }
        return null;
    }


    /**
     * The tag slot must hold only an Animator or null here: the cast below is unchecked, so any
     * other object throws ClassCastException.
     */
    public static Animator startTaggedAnimation(final View view, final Animator animator) {
        Object tag = view.getTag(ResourceIds.AnimatorTagIds.animatorTag);
        if (tag != null) {
            ((Animator) tag).cancel();
        }
        // Stored only after the old animator is cancelled, because that animator's cancel callback
        // clears the tag. Storing first would let that callback wipe out the new entry.
        view.setTag(ResourceIds.AnimatorTagIds.animatorTag, animator);
        // Clears the slot when this animator ends or is cancelled, so getTaggedAnimator stops
        // returning it. The clear does not check which animator is stored; a newer one is only
        // stored after this one has been cancelled.
        animator.addListener(new Animator.AnimatorListener() {
            public final void onAnimationEnd(Animator animation) {
                view.setTag(ResourceIds.AnimatorTagIds.animatorTag, null);
            }

            public final void onAnimationCancel(Animator animation) {
                view.setTag(ResourceIds.AnimatorTagIds.animatorTag, null);
            }

            public final void onAnimationStart(Animator animation) {
            }

            public final void onAnimationRepeat(Animator animation) {
            }
        });
        // Started only after the listener is attached, so even an immediate end or cancel clears
        // the tag.
        animator.start();
        return animator;
    }
    // The names other callers use for the members above.

    public static final Property<View, Float> SCALE = scaleProperty;
    /**
     * SCALE and SCALE_PROPERTY copy scaleProperty's value during class initialisation.
     * scaleProperty is not final, so reassigning it later leaves these aliases on the old object.
     */
    public static final Property<View, Float> SCALE_PROPERTY = scaleProperty;
    /**
     * The platform's X-only scale, unlike scaleProperty, which scales both axes.
     */
    public static final Property<View, Float> scaleXProperty = View.SCALE_X;

    public static final Interpolator INTERPOLATOR_LINEAR = new LinearInterpolator();
    public static final Interpolator INTERPOLATOR_IN = new AccelerateInterpolator();
    /**
     * These refer to the same interpolator instances as the fields above; the last three all point
     * at the single fastOutSlowInInterpolator.
     */
    public static final Interpolator INTERPOLATOR_OUT = decelerateInterpolator;
    public static final Interpolator INTERPOLATOR_FAST = fastOutSlowInInterpolator;
    public static final Interpolator interpolator = fastOutSlowInInterpolator;
    public static final Interpolator DEFAULT_INTERPOLATOR = fastOutSlowInInterpolator;

    /**
     * Each method from here on only forwards. combine, together and createSet play their animators
     * together, while sequence and sequentially play them in order.
     */
    public static Animator combine(Animator... animators) {
        return playTogether(animators);
    }

    public static Animator sequence(Animator... animators) {
        return playSequentially(animators);
    }

    /**
     * Both ofFloat overloads return the bare ObjectAnimator with no options applied, unlike create
     * and createAnimator, which go through applyOptions.
     */
    public static ObjectAnimator ofFloat(Object target, String propertyName, float... values) {
        return ObjectAnimator.ofFloat(target, propertyName, values);
    }

    public static ObjectAnimator ofFloat(View view, Property<View, Float> property, float... values) {
        return ObjectAnimator.ofFloat(view, property, values);
    }

    /**
     * Starts the animator at once through the tagged path, cancelling whatever this view was
     * already running.
     */
    public static Animator play(View view, Animator animator) {
        return startTaggedAnimation(view, animator);
    }

    public static void cancelAnimations(View view) {
        cancelTaggedAnimation(view);
    }

    public static Animator create(View view, String propertyName, long startDelay, long duration, Interpolator timeInterpolator, float... values) {
        return animateProperty(view, propertyName, startDelay, duration, timeInterpolator, values);
    }

    public static Animator create(View view, Property<View, Float> property, long startDelay, long duration, Interpolator timeInterpolator, float... values) {
        return animateFloat(view, property, startDelay, duration, timeInterpolator, values);
    }

    public static Animator createTimedAnimator(View view, String propertyName, long startDelay, long duration, Interpolator timeInterpolator, float... values) {
        return animateProperty(view, propertyName, startDelay, duration, timeInterpolator, values);
    }

    public static Animator createAnimator(View view, String propertyName, float... values) {
        return animateProperty(view, propertyName, values);
    }

    public static Animator createAnimator(View view, Property<View, Float> property, float... values) {
        return animateFloat(view, property, values);
    }

    public static Animator createAnimator(View view, Property<View, Float> property, long startDelay, long duration, Interpolator timeInterpolator, float... values) {
        return animateFloat(view, property, startDelay, duration, timeInterpolator, values);
    }

    public static Animator createFloat(View view, Property<View, Float> property, long startDelay, long duration, Interpolator timeInterpolator, float... values) {
        return animateFloat(view, property, startDelay, duration, timeInterpolator, values);
    }

    /**
     * Forwards whatever float property is passed to animateFloat, rotation or not.
     */
    public static Animator rotation(View view, Property<View, Float> property, long startDelay, long duration, Interpolator timeInterpolator, float... values) {
        return animateFloat(view, property, startDelay, duration, timeInterpolator, values);
    }

    public static Animator together(Animator... animators) {
        return playTogether(animators);
    }

    public static Animator createSet(Animator... animators) {
        return playTogether(animators);
    }

    /**
     * As in playTogetherWithDelay, the long becomes every child's duration.
     */
    public static Animator createSetWithDuration(long duration, Animator... animators) {
        return playTogetherWithDelay(duration, animators);
    }

    public static Animator sequentially(Animator... animators) {
        return playSequentially(animators);
    }

    /** A step that only takes time, for pauses inside a sequence. */
    public static Animator createDelay(long duration) {
        return ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(duration);
    }

    /**
     * withEndAction, withListener, attachEndAction and addEndAction each add one more end-runnable
     * listener per call.
     */
    public static Animator withEndAction(Animator animator, Runnable endRunnable) {
        return setOnEnd(animator, endRunnable);
    }

    public static Animator withListener(Animator animator, Runnable endRunnable) {
        return setOnEnd(animator, endRunnable);
    }

    public static Animator attachEndAction(Animator animator, Runnable endRunnable) {
        return setOnEnd(animator, endRunnable);
    }

    public static Animator addEndAction(Animator animator, Runnable endRunnable) {
        return setOnEnd(animator, endRunnable);
    }

    /**
     * withStartAction and addStartAction each add one more start-runnable listener per call.
     */
    public static Animator withStartAction(Animator animator, Runnable startRunnable) {
        return setOnStart(animator, startRunnable);
    }

    public static Animator addStartAction(Animator animator, Runnable startRunnable) {
        return setOnStart(animator, startRunnable);
    }
}
