/*
 * Runs one card of a swipeable stack: it follows a finger drag by moving and tilting itself, and
 * on release or fling either springs back to its place or flies off to the left, right or top.
 * Touch passes through TouchGestureDetector into the listener built in initialize, which calls
 * applyDrag while scrolling and flingSwipe, swipeFromDrag or animateToOrigin at the end; swipe()
 * starts the same fly-out from code. The overridden setTranslationX and setTranslationY turn every
 * position change into a progress value for the parent CardStackView. Once a flying card's
 * progress reaches 1, they report the result. The int state field is shared by all these paths and
 * gates them: fly-outs and returns start only from idle, and scale writes are dropped while idle.
 */
package app.model;

import android.animation.Animator;
import android.support.annotation.Keep;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Must sit directly in a CardStackView: most paths cast getParent() to it without a type check.
 */
public class SwipeCardView2 extends FrameLayout implements View.OnClickListener {

   /** The way a card leaves the stack. */
   public enum SwipeDirection { LEFT, RIGHT, UP }

   /**
    * Never assigned, so it keeps Java's default 0, and an idle card has state 0.
    */
   private static int stateIdle;
   protected static int STATE_UP = 2;
   protected static int STATE_SIDE = 1;
   protected static int STATE_DISMISSED = 3;
   protected static int STATE_NONE = -1;

   /**
    * Shared by every card: the length of drag-release swipes and of returns when no duration is
    * passed.
    */
   public static int animationDuration = 450;
   /** The duration a card animates back to its place in when the caller names none. */
   public static final int DEFAULT_DURATION = 450;
   /**
    * With a touch point inside the card, computeRotation turns this into at most 30 × 1.4 / 3 = 14
    * degrees either way.
    */
   public static int maxRotation = 30;

   static float springFactor = 7f;
   /**
    * An upward fling must travel more than this many pixels to count as a swipe when its sideways
    * travel is within swipeSlop.
    */
   public static int flingDistanceThreshold = DisplayUtils.dpToPx(63);

   /**
    * Ratio of upward to sideways travel that decides whether a move is vertical: the fly-out
    * choices need upward travel above sideways travel times this, while onTouchEvent only needs it
    * at least sideways travel divided by this.
    */
   public static float diagonalFactor = 2;

   /**
    * Divides the card height to give the full-scale distance for vertical progress in
    * setTranslationY.
    */
   public static float heightFactor = 1.5f;

   /**
    * Weights horizontal travel in swipe progress and divides the card width to give the distance
    * at which progress reaches 1.
    */
   public static  float swipeWidthFactor = 1.5f;


    /**
     * Fixed offset added under basedTranslationY by setBasedTranslationY; it starts at 0.
     */
    float baseOffsetY;
   float basedTranslationY;
   float basedScale;
    /**
     * Multiplies basedScale in setBasedScale; initialize sets it to 1.
     */
    float baseScale;
    /**
     * Last horizontal progress from setTranslationX, clamped to -1..1; setTranslationY also passes
     * it on when it reports an up swipe.
     */
    float swipeProgress;

    /**
     * 0 when idle, 1 or -1 while flying right or left (STATE_SIDE times the direction value),
     * STATE_UP while flying up, STATE_DISMISSED once the result is reported.
     */
    protected int state;
    /**
     * Set when setTranslationX or setTranslationY has already reported a dismissal, so
     * dispatchSwipeResult does not report it again and a return's end skips zeroing progress.
     */
    boolean suppressReset;

    TouchGestureDetector gestureDetector ;
   /**
    * Set only by swipe(); nonzero marks a swipe started from code. The progress setters subtract
    * 200 px for it, onParentSwipeProgress stops forwarding, and handleSwipeResult receives it as a
    * flag; resetCard and the end or cancel of a return clear it.
    */
   long touchStartTime;
   /**
    * Starts false and gates onTouchEvent; a fly-out turns it off and only the end or cancel of a
    * return turns it back on.
    */
   public boolean swipeEnabled;

   /**
    * Passed one by one to CardRemovalCallback and then cleared when a return animation ends.
    */
   public List<VoidCallback2> dismissCallbacks;
   /**
    * Run, and kept, each time a return animation ends; only resetCard empties this list.
    */
   public List<VoidCallback2> completionCallbacks;

   protected boolean rotationEnabled = true;
   protected boolean interactionLocked = false;

    public SwipeCardView2(Context context) {
        super(context);
        initialize();
    }

    public SwipeCardView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public SwipeCardView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Shared by all three constructors; swipeSlop is set to 42 dp in pixels.
     */
    private void initialize() {
        setOnClickListener(this);
        swipeSlop = DisplayUtils.dpToPx(42);
        superLikeEnabled = false;
        suppressReset = false;
        animationRunning = false;
        baseScale = 1f;
        basedScale = 1f;

        gestureListener = new TouchGestureDetector.EmptyGestureListener() {

                    @Override
                    public boolean onDown(MotionEvent e) {
                        // A touch on an idle card stops the animator AnimatorFactory2 holds for
                        // it; a return keeps state idle, so a new touch can stop a card
                        // mid-return, while a fly-out cannot be stopped this way.
                        Animator animator = AnimatorFactory2.getAnimator(SwipeCardView2.this);
                        if ((animator != null) && (state == stateIdle)) {
                            animator.cancel();
                        }
                        return true;
                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent event) {
                        // A tap reaches onClick through performClick, which hands the card to the
                        // parent's cardCallback.
                        return performClick();
                    }

                    @Override
                    public boolean onFling(MotionEvent start, MotionEvent end, float vX, float vY) {
                        // A fling is a swipe if it moved sideways more than swipeSlop, or moved up
                        // more than flingDistanceThreshold where the parent allows up swipes;
                        // anything else springs back.
                        if (Math.abs(end.getRawX() - start.getRawX()) > swipeSlop ||
                                (start.getRawY() - end.getRawY() > flingDistanceThreshold &&
                                        ((CardStackView) getParent()).canSwipe(true)))
                        {
                            // Offset and velocity with the same sign, or a zero in either, mean
                            // the fling pushes the card further out, so it flies with the
                            // velocities divided by 1000.
                            if (!(getTranslationX() * vX < 0.0F) && !(getTranslationY() * vY < 0.0F)) {
                                flingSwipe(vX / 1000.0F, vY / 1000.0F, end.getY());
                            } else {
                                // flung against the current offset: the speed decides between swipe, return and fling
                                float a = vX / 100;
                                // a is vX / 100, compared with 5 dp and 12 dp in pixels. Below the
                                // first, the card finishes as a released drag would. Between them
                                // it returns, and above them it flies. For instance, where 5 dp is
                                // 15 px and 12 dp is 36 px, vX = -2000 gives a = -20 and a return.
                                if (Math.abs(a) < DisplayUtils.dpToPx(5)) {
                                    SwipeCardView2.this.swipeFromDrag(end.getY());
                                } else if (Math.abs(a) < DisplayUtils.dpToPx(12) && Math.abs(a) >= DisplayUtils.dpToPx(5)) {
                                    SwipeCardView2.this.animateToOrigin(SwipeCardView2.animationDuration);
                                } else {
                                    SwipeCardView2.this.flingSwipe(vX / 1000.0F, vY / 1000.0F, end.getY());
                                }
                            }
                        } else {
                            animateToOrigin(animationDuration);
                        }
                        return true;
                    }

                    @Override
                    public boolean onScroll(MotionEvent origin, MotionEvent current) {
                        // The pivot moves to the raw screen point where the drag began, so the
                        // card turns about that point; layout puts it back in the centre.
                        setPivotX(origin.getRawX());
                        setPivotY(origin.getRawY());
                        // Offsets are measured from the drag start, not from the last event, so
                        // the card tracks the finger's total travel.
                        float dx = current.getRawX() - origin.getRawX();
                        float dy = current.getRawY() - origin.getRawY();
                        applyDrag(dx, dy, current.getX(), current.getY());

                        return true;
                    }

                };
        gestureDetector = new TouchGestureDetector(getContext(), gestureListener);

        // Long presses are turned off so a held finger is not reported as one.
        gestureDetector.mIsLongpressEnabled = false;
    }

    public float getHorizontalThreshold() {
        // For a card 1080 px wide this is 450 px; swipeFromDrag also uses it to rule out an up
        // swipe.
        return (getWidth() / 2.4f);
    }

    protected final float getVerticalThreshold() {
        return getHeight() / 3.0F;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the card animates, and for every card below the top, children never get touch: the
        // events go to this card's onTouchEvent.
        if (isAnimating() || !isTopCard()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isTopCard() {
        // A detached card is never the top card.
        CardStackView parent = (CardStackView) getParent();
        if (parent != null) {
            return parent.getTopCard() == this;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With swipes off the card consumes nothing, so events pass on to the parent.
        if (!swipeEnabled) {
            return false;
        }
        //noinspection PointlessBooleanExpression
        if (gestureDetector.onTouchEvent(event) == false) {
            switch (event.getActionMasked()) {


                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Vertical when upward travel is at least half the sideways travel: tx = 100
                    // and ty = -60 give 50 > 60, false, so vertical.
                    boolean verticalMode = !(Math.abs(getTranslationX()) / diagonalFactor > -getTranslationY());


                    // If the parent forbids up swipes, a vertical release falls through to the
                    // horizontal test.
                    if (verticalMode && (((CardStackView) getParent()).canSwipe(true))) {
                        if (((CardStackView) getParent()).canSwipe(true)) {
                            // A vertical release flies out only past a third of the height; a 900
                            // px card must be more than 300 px up.
                            if (-getTranslationY() > getHeight() / 3.0F) {
                                swipeFromDrag(event.getY());
                            } else {
                                animateToOrigin(animationDuration);
                            }
                        }
                    } else if (Math.abs(getTranslationX()) > getHorizontalThreshold()) {
                        swipeFromDrag(event.getY());
                    } else {
                        animateToOrigin(animationDuration);
                    }
                    break;
            }
        }
        return true;
    }


    @Override
    public void onClick(View v) {
        if (((CardStackView) getParent()).cardCallback != null) {
            ((CardStackView) getParent()).cardCallback.call(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each layout puts the pivot back in the centre, undoing the pivot onScroll placed at the
        // drag start.
        setPivotX((right - left) / 2);
        setPivotY((bottom - top) / 2);
    }

    private void flingSwipe(float velocityX, float velocityY, float pivotOffSet) {
        // Only an idle card starts a fly-out; touch stays off until a return re-enables it.
        if (state == stateIdle) {
            swipeEnabled = false;
            // Up wins when upward speed beats twice the sideways speed: vX = 0.5 and vY = -1.5
            // give 1.5 > 1.0, so UP; otherwise the sign of vX picks the side, and zero picks LEFT.
            Direction swipeDirection = -velocityY > Math.abs(velocityX) * diagonalFactor && ((CardStackView) getParent()).canSwipe(true) ? Direction.UP :
                    velocityX > 0.0F ? Direction.RIGHT :
                            Direction.LEFT;

            Animator animator = null;
            float targetX;
            double durationVX;
            double durationVY;
            float targetY;

            if (swipeDirection == Direction.LEFT || swipeDirection == Direction.RIGHT) {
                // Side flights aim at twice the screen width, signed by the direction value.
                targetX = swipeDirection.value * ViewUtils.getScreenWidth() * 2.0F;

                // Signed square roots damp each speed while keeping its sign.
                if (velocityX > 0.0F) {
                    durationVX = Math.sqrt(velocityX);
                } else {
                    durationVX = -Math.sqrt(Math.abs(velocityX));
                }


                if (velocityY > 0.0F) {
                    durationVY = Math.sqrt(velocityY);
                } else {
                    durationVY = -Math.sqrt(Math.abs(velocityY));
                }


                // targetY keeps the fling's slant: the sideways distance over vX, times the damped
                // vertical speed, signed like vY and added to the current offset.
                targetY = Math.abs((targetX - getTranslationX()) / velocityX * (float) durationVY) * (velocityY > 0.0F ? 1 : -1) + getTranslationY();

                // duration falls with the fling speed, capped above and at least 10 ms
                long duration = (long) Math.min((targetX - getTranslationX()) / ((Math.abs(velocityX) * 0.029D + 1.433D) * durationVX), (superLikeEnabled ? 425.0D : 675.0D));
                if (duration <= 10L) {
                    duration = 10L;
                }

                animator = AnimatorFactory2.playTogether(new LinearInterpolator(), duration,
                                AnimatorFactory2.ofFloat(this, "translationX", targetX),
                                AnimatorFactory2.ofFloat(this, "translationY", targetY),
                                AnimatorFactory2.ofFloat(this, "rotation", swipeDirection.value * computeRotation(pivotOffSet)));
                onSwipeAnimation(animator);
                AnimatorFactory2.start(this, animator);
                // state becomes 1 or -1, which setTranslationX needs in order to report the
                // dismissal when progress reaches 1 mid-flight.
                state = STATE_SIDE * swipeDirection.value;

            } else {
                // Up flights go one screen height above with no tilt; targetXEnd and the duration
                // mirror the side branch with the axes swapped.
                if (swipeDirection == Direction.UP && ((CardStackView) getParent()).canSwipe(true)) {
                    targetY = -ViewUtils.getScreenHeight();

                    if (velocityX > 0.0F) {
                        durationVX = Math.sqrt(velocityX);
                    } else {
                        durationVX = -Math.sqrt(Math.abs(velocityX));
                    }



                    if (velocityY > 0.0F) {
                        durationVY = Math.sqrt(velocityY);
                    } else {
                        durationVY = -Math.sqrt(Math.abs(velocityY));
                    }


                    float targetXEnd = Math.abs((targetY - getTranslationY()) / velocityY * (float) durationVX) * (velocityX > 0.0F ? 1 : -1) + getTranslationX();
                    long duration = (long) Math.min((targetY - getTranslationY()) / ((Math.abs(velocityY) * 0.029D + 1.433D) * durationVY), (superLikeEnabled ? 425.0D : 675.0D));

                    if (duration <= 10L) {
                        duration = 10L;
                    }

                    animator = AnimatorFactory2.playTogether(new LinearInterpolator(), duration,
                                    AnimatorFactory2.ofFloat(this, "translationX", targetXEnd),
                                    AnimatorFactory2.ofFloat(this, "translationY", targetY),
                                    AnimatorFactory2.ofFloat(this, "rotation", 0.0F));
                    onSwipeAnimation(animator);
                    AnimatorFactory2.start(this, animator);
                    state = STATE_UP;

                }
            }
            // Starts false for this flight; the progress setters set it if they report the
            // dismissal first.
            suppressReset = false;
            // A SwipeRunnable for this card and direction is attached to the animator's end
            // through AnimatorFactory2.doOnEnd.
            AnimatorFactory2.doOnEnd(animator, new SwipeRunnable(this, swipeDirection));
        }
    }

    private float computeRotation(float offsetY) {
        // Integer division gives two thirds of the height. For h = 900, a touch at 100 gives
        // min(500, 300) = 300 and 14 degrees, and a touch at 800 gives -200 and about -9.3
        // degrees, so a card held low tilts the other way.
        float cornerOffset = (offsetY > (getHeight() / 3) * 2 ?
                (getHeight() / 3) * 2 - offsetY :
                Math.min((getHeight() / 3) * 2 - offsetY, getHeight() / 3));

        return (cornerOffset / getHeight()) * maxRotation * 1.4f;
    }

    private void swipeFromDrag(float pivotOffset) {

        // Up needs upward travel over twice the sideways travel, parent permission and sideways
        // travel under the horizontal threshold; otherwise the sign of the translation picks the
        // side, zero picking LEFT.
        Direction swipeDirection = -getTranslationY() > Math.abs(getTranslationX()) * diagonalFactor && ((CardStackView) getParent()).canSwipe(false) && Math.abs(getTranslationX()) < getHorizontalThreshold() ? Direction.UP :
                getTranslationX() > 0.0F ? Direction.RIGHT :
                        Direction.LEFT;
        animateSwipe(swipeDirection, pivotOffset);
    }

    private boolean animateSwipe(Direction swipeDirection, float pivotOffsetY) {
        // Returns false, starting nothing, when the card is not idle or an up swipe is forbidden.
        if (state == stateIdle) {
            if (swipeDirection == Direction.UP && !((CardStackView) getParent()).canSwipe(false)) {
                return false;
            }
            swipeEnabled = false;
            Animator animator = null;
            // A card already moved over 96 dp sideways or 86 dp vertically continues linearly; one
            // near its place, as with swipe() from code, first pulls back on an anticipate curve.
            boolean animateTranslationY = Math.abs(getTranslationX()) > DisplayUtils.dpToPx(96) || Math.abs(getTranslationY()) > DisplayUtils.dpToPx(86);
            BaseInterpolator interpolator = !animateTranslationY ? new AnticipateInterpolator(0.6f) : new LinearInterpolator();
            if ((swipeDirection == Direction.LEFT) || (swipeDirection == Direction.RIGHT)) {
                float targetX = (swipeDirection.value * ViewUtils.getScreenWidth()) * 1.5f;
                // Near its place, or with no vertical offset, the card drops a tenth of its
                // height. With no horizontal offset it moves a screen height signed by direction.
                // Otherwise it follows the line from its origin through its offset: tx = 200, ty =
                // -100 and targetX = 1620 give -810.
                float targetY = !animateTranslationY || getTranslationY() == 0 ? getHeight() / 10 :
                                getTranslationX() == 0 ? (float) (ViewUtils.getScreenHeight() * swipeDirection.value) : getTranslationY() * targetX / getTranslationX();

                animator = AnimatorFactory2.playTogether(interpolator, animationDuration,
                        AnimatorFactory2.ofFloat(this, "translationX", targetX),
                        AnimatorFactory2.ofFloat(this, "translationY", targetY),
                        AnimatorFactory2.ofFloat(this, "rotation", swipeDirection.value * computeRotation(pivotOffsetY)));
                onSwipeAnimation(animator);
                AnimatorFactory2.start(this, animator);
                state = STATE_SIDE * swipeDirection.value;
            }
            else {
                if (swipeDirection == Direction.UP && ((CardStackView) getParent()).canSwipe(false)) {
                    float superLikeStartY = ViewUtils.getScreenHeight();

                    if (superLikeEnabled) {
                        // the super like icon pops first, then the card flies up
                        long subDuration = animationDuration / 4;
                        // With the default 450 ms the icon phase takes 112 ms (integer division)
                        // and the flight the remaining 338 ms.
                        long remainingDuration = (animationDuration - subDuration);
                        animator = AnimatorFactory2.playSequentially(false, null, (long) animationDuration,
                                new Animator[]{
                                        AnimatorFactory2.playTogether(new OvershootInterpolator(), subDuration,
                                                new Animator[]{
                                                        AnimatorFactory2.ofFloatDelayed(this, "superLikeIconScale", 0L, subDuration, null, 1.5f, 1.0f),
                                                        AnimatorFactory2.ofFloatDelayed(this, "superLikeIconAlpha", 0L, subDuration, null, 0.5f, 1.0f)
                                                }),
                                        AnimatorFactory2.playTogether(interpolator, remainingDuration,
                                                        AnimatorFactory2.ofFloat(this, "translationX", 0.0f),
                                                        AnimatorFactory2.ofFloat(this, "translationY", -superLikeStartY),
                                                        AnimatorFactory2.ofFloat(this, "rotation", 0.0f))
                                });
                    } else {
                        animator = AnimatorFactory2.playTogether(interpolator, animationDuration,
                                AnimatorFactory2.ofFloat(this, "translationX", 0.0f),
                                AnimatorFactory2.ofFloat(this, "translationY", -superLikeStartY),
                                AnimatorFactory2.ofFloat(this, "rotation", 0.0f));
                    }

                    onSwipeAnimation(animator);
                    AnimatorFactory2.start(this, animator);
                    state = STATE_UP;
                }
            }
            suppressReset = false;
            AnimatorFactory2.doOnEnd(animator, new SwipeRunnable(this, swipeDirection));
            return true;
        }
        return false;
    }

    void dispatchSwipeResult(Direction direction) {
        // Skipped when a setter already reported this dismissal; otherwise the parent gets full
        // progress 1.0 and whether the swipe came from swipe().
        if (!suppressReset) {
            CardStackView parent = (CardStackView) getParent();
            if (parent != null) {
                parent.handleSwipeResult(this, direction, 1.0F, touchStartTime != 0);
            }
        }
    }


    /**
     * Hook for subclasses, called with each fly-out or return animator just before it starts;
     * empty here.
     */
    public void onSwipeAnimation(Animator animator) {}



    /**
     * Kept through shrinking for access by property name; writes through super, so the progress
     * logic in setTranslationY does not run.
     */
    @Keep
    public void setBasedTranslationY(float offsetY) {
        basedTranslationY = offsetY;
        super.setTranslationY(baseOffsetY + offsetY);
    }

    @Keep
    public float getBasedTranslationY() {
        return basedTranslationY;
    }

    /**
     * Applies baseScale × scale through super, bypassing the overrides below that drop writes on
     * an idle card: baseScale 1 and scale 0.9 give 0.9 on both axes.
     */
    @Keep
    public void setBasedScale(float scale) {
        basedScale = scale;
        super.setScaleX(baseScale * scale);
        super.setScaleY(baseScale * scale);
    }

    @Keep
    public float getBasedScale() {
        return basedScale;
    }

    @Override
    public void setScaleX(float scaleX) {
        // Scale writes take effect only while the card is not idle.
        if (state != stateIdle) {
            super.setScaleX(scaleX);
        }
    }

    @Override
    public void setScaleY(float scaleY) {
        if (state != stateIdle) {
            super.setScaleY(scaleY);
        }
    }

    @Override
    public void setTranslationX(float x) {
        super.setTranslationX(x);

        // Progress logic runs only while attached and not yet dismissed.
        if (!(getParent() == null)) {
            if (state != STATE_DISMISSED) {
                // A swipe from code starts 200 px behind, so its progress lags its position.
                float extraFactor = touchStartTime != 0 ? -200 : 0;
                float threshold = extraFactor + swipeWidthFactor * Math.abs(x) + Math.abs(getTranslationY());
                float max = (getWidth() / swipeWidthFactor);
                // Progress is (1.5|x| + |ty|) / (width / 1.5): a 900 px card with x = 300 and ty =
                // -50 gives 500 / 600 ≈ 0.83, and x = 400 reaches 1; zero width gives 0.
                swipeProgress = max == 0.0f ? 0.0f : Math.max(-1.0f, Math.min(threshold / max, 1.0f));

                // A card flying sideways is reported dismissed as soon as progress reaches 1,
                // before its animation ends; a drag never does this because state is idle then.
                if (Math.abs(state) == STATE_SIDE && swipeProgress >= 1.0f && Math.abs(x) > 0.0f) {
                    int oldState = state;
                    state = STATE_DISMISSED;
                    ((CardStackView) getParent()).setOffset(1.0f);
                    suppressReset = true;

                    ((CardStackView) getParent()).handleSwipeResult(SwipeCardView2.this, oldState >= 0 ? Direction.RIGHT : Direction.LEFT, swipeProgress, touchStartTime != 0);
                } else {
                    ((CardStackView) getParent()).setOffset(swipeProgress);
                    // Horizontal progress goes out when the move is mostly sideways or less than a
                    // sixth of the height up: twice |x| over width / 1.5, so x = 150 on that card
                    // gives 0.5, signed by x.
                    if (Math.abs(x) > -getTranslationY() / diagonalFactor || -getTranslationY() <= ((getHeight() / 3.0f) / 2.0f)) {
                        float max2 = getWidth() / swipeWidthFactor;
                        float clampedValue = max2 == 0.0f ? 0.0f : Math.max(-1.0f, Math.min((Math.abs(x) * 2.0f) / max2, 1.0f));
                        if (x > 0.0f) {
                            onParentSwipeProgress(true, clampedValue);
                        } else {
                            onParentSwipeProgress(true, -clampedValue);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setTranslationY(float y) {
        super.setTranslationY(y);
        if (!(getParent() == null)) {
            if (state != STATE_DISMISSED) {
                float extraFactor = touchStartTime != 0 ? -200 : 0;
                float threshold = extraFactor + swipeWidthFactor * Math.abs(getTranslationX()) + Math.abs(y);
                float max = (getWidth() / swipeWidthFactor);
                float value = max == 0.0f ? 0.0f : Math.max(-1.0f, Math.min(threshold / max, 1.0f));
                // A card flying up is dismissed once either progress reaches 1; the reported value
                // is the swipeProgress field, not value.
                if (state == STATE_UP && (swipeProgress >= 1.0f || value >= 1.0f) && Math.abs(y) > 0.0f) {
                    state = STATE_DISMISSED;
                    ((CardStackView) getParent()).setOffset(1.0f);
                    suppressReset = true;
                    ((CardStackView) getParent()).handleSwipeResult(SwipeCardView2.this, Direction.UP, swipeProgress, (touchStartTime != 0 ? true : false));
                } else if (Math.abs(getTranslationX()) <= (-y / diagonalFactor) && (-y > ((getHeight() / 3.0f) / 2.0f) || y == 0.0f)) {
                    // With super like on, vertical progress is computed only for a swipe from
                    // code; otherwise 0 is sent.
                    if ((!superLikeEnabled)||(isTouchActive())) {
                        float clampedValue;
                        // Both measures are over height / 1.5. From code it is 2|y|; otherwise the
                        // sixth of the height already passed is taken off, so on a 900 px card y =
                        // -300 gives |150 - 300| × 2 / 600 = 0.5.
                        float divisor = getHeight() / heightFactor;
                        if (isTouchActive()) {
                            float normalizedProgress = Math.abs(y) * 2.0f;
                            clampedValue = (divisor != 0.0f) ? Math.max(-1.0f, Math.min(normalizedProgress / divisor, 1.0f)) : 0.0f;
                        } else {
                            float normalizedProgress2 = Math.abs(getHeight() / 3.0f / 2.0f + y) * 2.0f;
                            clampedValue = (divisor != 0.0f) ? Math.max(-1.0f, Math.min(normalizedProgress2 / divisor, 1.0f)) : 0.0f;
                        }
                        // Sent doubled, so up to 2, and only for upward offsets or the zero offset
                        // of a swipe from code.
                        if (y < 0.0f || (isTouchActive() && y == 0f)) {
                            onParentSwipeProgress(false, clampedValue * 2.0f );
                        }
                    } else {
                        onParentSwipeProgress(false, 0);
                    }
                }
            }
        }
    }

    public void onParentSwipeProgress(boolean horizontal, float progress) {
        // Progress reaches the parent only when no swipe from code is running.
        if (!isTouchActive()) {
            ((CardStackView) getParent()).notifySwipeProgress(horizontal, progress);
        }
    }

    public final void addCompletionCallback(VoidCallback2 callback) {
        // The list is made on first use; a callback added twice runs twice.
        if (completionCallbacks == null) {
            completionCallbacks = new ArrayList<>();
        }
        completionCallbacks.add(callback);
    }

    private void applyDrag(float dx, float dy, float x, float y) {
        // Going through the overridden setters makes every drag step update the parent's progress.
        setTranslationX(dx);
        setTranslationY(dy);
        if (rotationEnabled) {
            float max = getWidth()/swipeWidthFactor;
            // Tilt grows with sideways travel up to width / 1.5 and takes its sign and size from
            // computeRotation: dx = 300 on a 900 px card gives half the full tilt.
            float clampedValue = max == 0.0f ? 0.0f : Math.max(-1.0f, Math.min(dx / max, 1.0f));
            setRotation(clampedValue * computeRotation(y));
        }
    }

    public void resetCard() {
        // These run before state goes idle, so the scale resets only apply if the card was not
        // idle.
        setTranslationX(0.0F);
        setTranslationY(0.0F);
        setScaleX(1.0F);
        setScaleY(1.0F);
        setRotation(0.0F);

        setPivotX((getWidth() / 2));
        setPivotY((getHeight() / 2));
        state = stateIdle;
        touchStartTime = 0;
        suppressReset = false;

        // Pending callbacks are dropped, so none runs for the reset card.
        if (dismissCallbacks != null) {
            dismissCallbacks.clear();
        }
        if (completionCallbacks != null) {
            completionCallbacks.clear();
        }
    }

    public final void returnToOrigin() {
        animateToOrigin(animationDuration);
    }

    public final void animateToOrigin(int duration) {
        // Only an idle card returns; the return keeps state idle and marks itself through
        // animationRunning instead.
        if (!isBusy()) {
            SwipeCardView2 swipeCardView = SwipeCardView2.this;
            Animator animator = AnimatorFactory2.playTogether(new OvershootInterpolator(), (long) duration,
                            AnimatorFactory2.ofFloat(swipeCardView, "translationX", 0.0F),
                            AnimatorFactory2.ofFloat(swipeCardView, "translationY", 0.0F),
                            AnimatorFactory2.ofFloat(swipeCardView, "rotation", 0.0f));
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    animationRunning = true;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // End and cancel both restore touch and idle state and, unless a dismissal was
                    // reported, zero progress on both axes; only the end runs callbacks.
                    animationRunning = false;
                    swipeEnabled = true;
                    touchStartTime = 0;
                    state = stateIdle;
                    if (!suppressReset) {
                        CardStackView cardStackView = (CardStackView) getParent();
                        if (!(cardStackView == null)) {
                            onParentSwipeProgress(true, 0.0f);
                            onParentSwipeProgress(false, 0.0f);
                        }
                    }
                    suppressReset = false;

                    if (completionCallbacks != null)
                        CollectionUtils.forEachItem(completionCallbacks, InvokeCallback.INSTANCE);



                    if (dismissCallbacks != null) {
                        // Each dismiss callback gets a CardRemovalCallback for this card, then the
                        // list is emptied so each runs once.
                        CollectionUtils.forEachItem(dismissCallbacks, new CardRemovalCallback(SwipeCardView2.this));
                        dismissCallbacks.clear();
                    }

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    animationRunning = false;
                    swipeEnabled = true;
                    touchStartTime = 0;
                    state = stateIdle;
                    if (!suppressReset) {
                        CardStackView cardStackView = (CardStackView) getParent();
                        if (!(cardStackView == null)) {
                            onParentSwipeProgress(true, 0.0f);
                            onParentSwipeProgress(false, 0.0f);
                        }
                    }
                    suppressReset = false;
                }
            }
            );
            suppressReset = false;
            onSwipeAnimation(animator);
            AnimatorFactory2.start(swipeCardView, animator);
        }
    }
   public final boolean swipe(Direction direction) {
       // Refused during a return; a running fly-out is refused by animateSwipe because state is
       // not idle.
       if (animationRunning) {
           return false;
       }
       if (direction == Direction.UP && !((CardStackView) getParent()).canSwipe(false)) {
           return false;
       }
       // Marks the swipe as from code for the progress setters and the result report.
       touchStartTime = System.currentTimeMillis();
       swipeEnabled = false;
       // A quarter of the height gives computeRotation's largest tilt: for h = 900, offset 225
       // gives min(375, 300) = 300 and 14 degrees.
       return animateSwipe(direction, getHeight() / 4);
   }

    /** Runs a swipe posted for later, as swipe() does. */
    static boolean performSwipe(SwipeCardView2 card, Direction direction) {
        return card.swipe(direction);
    }

    /** How far to the side a card flies out: the distance animateSwipe sends it. */
    public final float getFlyOutWidth() {
        // flingSwipe sends side flights further, to twice the screen width.
        return ViewUtils.getScreenWidth() * 1.5f;
    }

    /** How far up or down a card flies out: a full screen height, as a super like starts. */
    public final float getFlyOutHeight() {
        return ViewUtils.getScreenHeight();
    }

    /** Brings a card placed off-screen back to its place. */
    public final void animateBack() {
        returnToOrigin();
    }

    /** Brings the card back to its place over the given duration. */
    public final void animateBack(int duration) {
        animateToOrigin(duration);
    }

    /** Runs the callback now if the card is laid out, else once its layout is done. */
    public final void runWhenReady(final VoidCallback2 callback) {
        // The posted callback runs once, without checking the size again.
        if (getWidth() > 0 && getHeight() > 0) {
            callback.call();
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.call();
                }
            });
        }
    }

    public final void cancelAnimation() {
        // Forces idle even mid fly-out, so a new swipe or return can start.
        AnimatorFactory2.cancelAnimator(this);
        state = stateIdle;
    }

    public final boolean isBusy() {
        return !(state == stateIdle);
    }

    public final boolean isAnimating() {
        // True during a fly-out (state not idle) and during a return (animationRunning).
        return animationRunning || isBusy();
    }

    public final boolean isTouchActive() {
        // touchStartTime is set only by swipe(), so this is true while a swipe from code is under
        // way.
        return !(touchStartTime == 0);
    }

   private TouchGestureDetector.GestureListener gestureListener;

   /**
    * Sideways fling travel in pixels, 42 dp, beyond which a fling is a swipe.
    */
   private int swipeSlop;


   private boolean superLikeEnabled;
   /**
    * Set only by the return animation's listener.
    */
   boolean animationRunning;

   /**
    * value signs the side flight targets and tilt and builds state as STATE_SIDE × value.
    */
   public enum Direction {
      RIGHT(1),
      UP(2),
      LEFT(-1);

      public int value;
      /** The result a profile screen finishes with after this swipe: the same code as value. */
      public int resultCode;

      Direction(int i) {
         value = i;
         resultCode = i;
      }

      /**
       * Any other value gives null.
       */
      public static Direction fromValue(int value) {
         switch (value) {
            case -1:
               return LEFT;
            case 1:
               return RIGHT;
            case 2:
               return UP;
            default:
               return null;
         }
      }
   }


    public final boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public final void setSuperLikeEnabled(boolean superLikeEnabled) {
        this.superLikeEnabled = superLikeEnabled;
    }
}
