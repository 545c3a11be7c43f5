/*
 * Draggable image that bounces in whenever it becomes visible and springs back after a drag. A
 * touch shrinks it, moving the finger shifts it by the pointer's offset, and lifting scales it
 * back; if it ended away from its layout position it fades out after a delay, then jumps home,
 * reappears at full alpha and replays the bounce. A new touch cancels a pending fade and restores
 * full alpha, and the animationCancelled flag decides whether the end of a fade resets the
 * position.
 */
package com.p1.mobile.putong.ui.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ProfileThinPopup_MovableImage extends ImageView implements Animator.AnimatorListener
{

    private AnimatorSet pressAnimator;
    private AnimatorSet enlargeAnimator;
    private AnimatorSet releaseAnimator;
    private AnimatorSet showAnimator;
    private AnimatorSet idleAnimator;
    private ObjectAnimator fadeOutAnimator;
    private ObjectAnimator fadeInAnimator;
    /**
     * Set by onAnimationCancel and cleared by startFadeOut; onAnimationEnd resets the position
     * only while it is false, so a fade interrupted by a touch leaves the image where it was
     * dragged.
     */
    private boolean animationCancelled;

    // replay the show animation whenever the view becomes visible
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        switch (visibility) {
            case View.VISIBLE:
                // Example: the image grows to 1.1 over 200ms and then returns to 1.0 over 200ms,
                // 400ms in all.
                showAnimator.start();
                break;
            default:
                break;
        }

        super.onVisibilityChanged(changedView, visibility);
    }

    public ProfileThinPopup_MovableImage(Context context)
    {
        super(context);
        init();
    }

    public ProfileThinPopup_MovableImage(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public ProfileThinPopup_MovableImage(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Overwritten with getLeft and getTop on every ACTION_DOWN; onAnimationEnd moves the view back
     * to these values.
     */
    private int[] location = new int[]{0, 0};

    public void init() {
        // basic
        setVisibility(View.GONE);

        // init runs before showAnimator is built, so the GONE set just above takes the default
        // branch of onVisibilityChanged and never touches the animator.
        getLocationOnScreen(location);

        // animation
        showAnimator = new AnimatorSet();
        idleAnimator = new AnimatorSet();
        fadeOutAnimator = ObjectAnimator.ofFloat(this, "Alpha", 1f, 0f);
        fadeOutAnimator.setDuration(1000);
        // Waits 1s after release and then fades over 1s, so a dragged image disappears 2s after
        // release unless a new touch cancels it.
        fadeOutAnimator.setStartDelay(1000);
        // This is the only animator with this listener, so every onAnimationEnd and every
        // framework onAnimationCancel callback comes from the fade-out.
        fadeOutAnimator.addListener(this);
        fadeInAnimator = ObjectAnimator.ofFloat(this, "Alpha", 0f, 1f);
        // A zero duration restores full alpha at once.
        fadeInAnimator.setDuration(0);

        buildPressAnimator();
        buildEnlargeAnimator();

        // The bounce plays the 1.1 enlarge first and the 200ms return to 1.0 after it.
        showAnimator.play(buildReleaseAnimator(200)).after(enlargeAnimator);
        releaseAnimator = buildReleaseAnimator(100);
    }

    private void buildPressAnimator() {
        pressAnimator = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(this, "scaleX", 0.9f);
        animator1.setDuration(100);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, "scaleY", 0.9f);
        animator2.setDuration(100);
        pressAnimator.play(animator1).with(animator2);
    }

    private void buildEnlargeAnimator() {
        enlargeAnimator = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(this, "scaleX", 1.1f);
        animator1.setDuration(200);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, "scaleY", 1.1f);
        animator2.setDuration(200);
        enlargeAnimator.play(animator1).with(animator2);
    }

    private AnimatorSet buildReleaseAnimator(int duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(this, "scaleX", 1.0f);
        animator1.setDuration(duration);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(this, "scaleY", 1.0f);
        animator2.setDuration(duration);
        animatorSet.play(animator1).with(animator2);
        return  animatorSet;
    }

    /**
     * The dragged position of the view; 0 means not yet read, so ACTION_DOWN reloads it from getX
     * or getY and onAnimationEnd sets it back to 0.
     */
    private float currentX;
    private float currentY = 0;
    private int activePointerId = -1;
    private boolean dragging = false;
    private float touchDownX;
    private float touchDownY = 0;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // Calling the cancel callback directly sets animationCancelled and restores alpha
                // before the fade is cancelled, so the onAnimationEnd that the cancel delivers
                // skips the reset.
                onAnimationCancel(idleAnimator);
                dragging = true;
                pressAnimator.start();

                activePointerId = ev.getPointerId(0);

                location[0] = getLeft();
                location[1] = getTop();

                // Touch coordinates are relative to the view, and the recorded touch point is the
                // anchor for every move.
                final float x = ev.getX(0);
                final float y = ev.getY(0);
                touchDownX = x;
                touchDownY = y;
                if (currentX == 0) {
                    currentX = getX();
                }
                if (currentY == 0) {
                    currentY = getY();
                }

                fadeOutAnimator.cancel();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (activePointerId != -1) {
                    final float x = ev.getX(0);
                    final float y = ev.getY(0);

                    // Example: down at x=40, then a move to x=50 gives diff 10 and shifts the view
                    // 10px right, so the finger sits at 40 in view coordinates again and the next
                    // move is measured from there.
                    float diffX = x - touchDownX;
                    float diffY = y - touchDownY;

                    currentX += diffX;
                    currentY += diffY;
                    setX(currentX);
                    setY(currentY);
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                releaseAnimator.start();
                // For ACTION_UP the index bits are zero, so this checks the first pointer against
                // the tracked one.
                int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK);
                if (pointerIndex < ev.getPointerCount() && ev.getPointerId(pointerIndex) == activePointerId) {
                    // The fade starts when either coordinate differs from the recorded layout
                    // position.
                    if (getX() != location[0] || getY() != location[1]) {
                        startFadeOut();
                    }

                    activePointerId = -1;
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                // A cancelled gesture only restores the scale; the view stays where it was dragged
                // and no fade starts.
                releaseAnimator.start();
                activePointerId = -1;
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK);
                if (pointerIndex < ev.getPointerCount() && ev.getPointerId(pointerIndex) == activePointerId) {
                    releaseAnimator.start();
                    // Unlike ACTION_UP, this path starts the fade-out without comparing against
                    // the layout position.
                    startFadeOut();

                    activePointerId = -1;
                }
                break;
            }

            default:
                // Other actions are not consumed and skip invalidate.
                return false;
        }

        invalidate();
        return true;
    }

    private void startFadeOut() {
        animationCancelled = false;
        fadeOutAnimator.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!animationCancelled) {
            // Zeroing the stored position makes the next ACTION_DOWN read the restored coordinates
            // again.
            currentY = 0;
            currentX = 0;
            setX(location[0]);
            setY(location[1]);
            fadeInAnimator.start();
            showAnimator.start();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        animationCancelled = true;
        fadeInAnimator.start();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
