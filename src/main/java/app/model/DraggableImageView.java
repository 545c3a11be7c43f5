/*
 * Image view the user drags with one finger. It shrinks while pressed and scales back on release;
 * after release it fades out, jumps back to its recorded layout position and replays an
 * overshoot-then-settle scale. onTouchEvent drives the animators that init builds, and the view
 * listens to its own fade-out animator: onAnimationEnd does the reset unless snapping has been set
 * by a cancel. posX and posY carry the dragged position from one event to the next, and 0 in them
 * means the position has not been captured yet.
 */
package app.model;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class DraggableImageView
        extends ImageView
        implements Animator.AnimatorListener {
    private AnimatorSet cancelSet;
    private AnimatorSet expandSet;
    private ObjectAnimator fadeInAnimator;
    private ObjectAnimator fadeOutAnimator;
    /**
     * Layout position (left, top) to snap back to; init fills it with the screen location, but
     * every press overwrites it with getLeft/getTop, and onAnimationEnd restores x and y from it.
     */
    private int[] location = {0, 0};
    /**
     * Id of the pointer dragging the view; -1 means no drag is tracked, and MOVE events are then
     * ignored.
     */
    private int mActivePointerId = -1;
    private AnimatorSet overshootSet;
    /**
     * Current dragged x; a press reads getX only when this is 0, and onAnimationEnd sets it back
     * to 0 after the snap-back, as it does posY.
     */
    private float posX;
    private float posY = 0.0F;
    private boolean pressed = false;
    private AnimatorSet resetSet;
    private AnimatorSet shrinkSet;
    /**
     * Set when the view is pressed or its fade is cancelled; while true, onAnimationEnd does not
     * snap the view back, which matters because a cancelled fade still ends.
     */
    private boolean snapping;
    /**
     * Touch point at the press, in the view's own coordinates; each MOVE measures its step from
     * it.
     */
    private float touchStartX;
    private float touchStartY = 0.0F;

    public DraggableImageView(Context context) {
        super(context);
        init();
    }

    public DraggableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DraggableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // Starts hidden (GONE); when it becomes visible later, onVisibilityChanged plays resetSet.
        setVisibility(8);
        getLocationOnScreen(this.location);

        this.resetSet = new AnimatorSet();
        this.cancelSet = new AnimatorSet();
        // The fade-out waits 1000 ms and then runs 1000 ms, so a released view stays visible about
        // 2 s before snapping back; the view listens to this animator, which is how onAnimationEnd
        // and onAnimationCancel are reached.
        this.fadeOutAnimator = ObjectAnimator.ofFloat(this, "Alpha", new float[]{1.0F, 0.0F});
        this.fadeOutAnimator.setDuration(1000L);
        this.fadeOutAnimator.setStartDelay(1000L);
        this.fadeOutAnimator.addListener(this);
        this.fadeInAnimator = ObjectAnimator.ofFloat(this, "Alpha", new float[]{0.0F, 1.0F});
        // Zero duration makes the fade-in an instant jump to full opacity.
        this.fadeInAnimator.setDuration(0L);
        createShrinkAnimator();
        createOvershootAnimator();
        // overshootSet must be built before this line: the 200 ms settle to scale 1.0 plays after
        // the 200 ms overshoot to 1.1, about 400 ms in all.
        this.resetSet.play(createScaleAnimator(200)).after(this.overshootSet);
        // Names only the end value 1.0, so the view scales back from wherever the shrink left it.
        this.expandSet = createScaleAnimator(100);
    }

    private void createOvershootAnimator() {
        this.overshootSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.1F});
        scaleXAnimator.setDuration(200L);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.1F});
        scaleYAnimator.setDuration(200L);
        this.overshootSet.play(scaleXAnimator).with(scaleYAnimator);
    }

    /**
     * Each animator is given only an end value, so it starts from the view's current scale; both
     * axes run together for the given milliseconds.
     */
    private AnimatorSet createScaleAnimator(int duration) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.0F});
        scaleXAnimator.setDuration(duration);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", new float[]{1.0F});
        scaleYAnimator.setDuration(duration);
        set.play(scaleXAnimator).with(scaleYAnimator);
        return set;
    }

    /**
     * Press feedback: both axes go to 0.9 over 100 ms.
     */
    private void createShrinkAnimator() {
        this.shrinkSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", new float[]{0.9F});
        scaleXAnimator.setDuration(100L);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", new float[]{0.9F});
        scaleYAnimator.setDuration(100L);
        this.shrinkSet.play(scaleXAnimator).with(scaleYAnimator);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // The low byte is the action: 0 down, 2 move, 6 pointer up, 1 up, 3 cancel; any other
        // action returns false without consuming the event.
        switch (action & 0xFF) {
            case 0:
                // Calling the cancel callback directly sets snapping and restores full opacity
                // before the pending fade-out is cancelled below, so that cancel cannot snap the
                // view back.
                onAnimationCancel(this.cancelSet);
                this.pressed = true;
                this.shrinkSet.start();

                this.mActivePointerId = event.getPointerId(0);
                // Every press records the layout position again; a later snap-back returns the
                // view to it.
                this.location[0] = getLeft();
                this.location[1] = getTop();
                float x = event.getX(0);
                float y = event.getY(0);
                this.touchStartX = x;
                this.touchStartY = y;
                // These are read only when 0, so a second press during a fade keeps the position
                // from the earlier drag.
                if (this.posX == 0.0F) this.posX = getX();
                if (this.posY == 0.0F) this.posY = getY();
                // Cancelling a running fade-out calls onAnimationCancel and then onAnimationEnd;
                // snapping is already true, so the view stays where it was dragged.
                this.fadeOutAnimator.cancel();
                break;
            case 2:
                if (this.mActivePointerId != -1) {
                    float x2 = event.getX(0);
                    float y2 = event.getY(0);

                    // touch coordinates are relative to the view, which follows the finger
                    float dx = x2 - this.touchStartX;
                    // Example: pressed at local x 50 and moved to local x 60, dx is 10, so posX
                    // and the view move 10 right; the finger is then near local x 50 again, so dx
                    // is a per-event step, not a total.
                    this.posX += dx;

                    float dy = y2 - this.touchStartY;
                    this.posY += dy;
                    // setX/setY move the view by translation, so getLeft/getTop, and thus the
                    // position saved in location, stay as they were.
                    setX(this.posX);
                    setY(this.posY);
                }
                break;

            case 6:
                int pointerIndex = action & 0xFF00;
                if ((pointerIndex < event.getPointerCount()) && (event.getPointerId(pointerIndex) == this.mActivePointerId)) {
                    // Unlike a plain up, a secondary pointer up starts the fade even if the view
                    // has not moved.
                    this.expandSet.start();
                    this.snapping = false;
                    this.fadeOutAnimator.start();
                    this.mActivePointerId = -1;
                }
                break;
            case 1:
                // Scale goes back to 1.0 on every up, even when the pointer check below fails.
                this.expandSet.start();
                int upIndex = action & 0xFF00;
                if ((upIndex < event.getPointerCount()) && (event.getPointerId(upIndex) == this.mActivePointerId)) {
                    // The view fades and snaps back when either x or y differs from the
                    // recorded position.
                    if ((getX() != this.location[0]) || (getY() != this.location[1])) {
                        this.snapping = false;
                        this.fadeOutAnimator.start();
                    }
                    this.mActivePointerId = -1;
                }
                break;
            case 3:
                // Cancel stops tracking, restores the scale and starts the fade.
                this.expandSet.start();
                this.snapping = false;
                this.fadeOutAnimator.start();
                this.mActivePointerId = -1;
                break;
            default:
                return false;
        }
        // Redraw and consume each handled action, so the view keeps receiving the rest of the
        // gesture after the down.
        invalidate();
        return true;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        // 0 is VISIBLE: each time the view is shown, it plays the overshoot-then-settle scale.
        if (visibility == 0) this.resetSet.start();
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Also called directly from onTouchEvent with cancelSet; it sets snapping so the following
     * onAnimationEnd skips the reset, and makes the view opaque again.
     */
    public void onAnimationCancel(Animator animator) {
        this.snapping = true;
        this.fadeInAnimator.start();
    }

    /**
     * Runs when the fade-out finishes or is cancelled; only when snapping is false does it clear
     * posX/posY, move the view back to location, make it opaque and replay the scale bounce.
     */
    public void onAnimationEnd(Animator animator) {
        if (!this.snapping) {
            this.posY = 0.0F;
            this.posX = 0.0F;
            setX(this.location[0]);
            setY(this.location[1]);
            this.fadeInAnimator.start();
            this.resetSet.start();
        }
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
    }
}
