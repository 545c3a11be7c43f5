/*
 * One-time tip that fades and scales in, then keeps wobbling its first child until tapped. show
 * decides visibility from the requested visibility, shouldShow and a persisted flag. Turning
 * visible triggers onVisibilityChanged, which starts the animators; hiding, detaching or tapping
 * cancels them. Once dismissed is set, this instance starts no more animations.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class UndoTipLayout extends LinearLayout
{
    //动画
    private ValueAnimator fadeAnimator = null;
    private ValueAnimator rotateAnimator = null;
    /**
     * Set by show just before making the view visible and cleared on hide, so a later re-show that
     * bypasses show only wobbles.
     */
    private boolean animateOnShow = false;
    /**
     * Once true, onVisibilityChanged and the fade's cancel listener do nothing.
     */
    boolean dismissed = false;

    public ContainerView rotatingIcon;

    //标记
    BooleanPreference undoTipShown = new BooleanPreference("has_show_undo_tip_in_card", false);
    public boolean shouldShow = false;

    public UndoTipLayout(Context context) {
        super(context);
    }

    public UndoTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UndoTipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        this.rotatingIcon = (ContainerView)this.getChildAt(0);
    }

    public final void show(final int visibility)
    {
        if (visibility != View.VISIBLE)
        {
            this.setVisibility(View.GONE);
            return;
        }

        if (!this.shouldShow)
        {
            this.setVisibility(View.GONE);
            return;
        }

        if (!(boolean)this.undoTipShown.get())
        {
            // Already visible: nothing is done, so repeated calls do not restart the animations.
            if (this.getVisibility() != View.VISIBLE)
            {
                this.setOnClickListener(new UndoTipClickListener(this));
                this.animateOnShow = true;
                this.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // Tip already seen: marked dismissed so no animation starts again.
            this.dismissed = true;
            this.setVisibility(View.GONE);
        }
    }

    final void cancelAnimators()
    {
        if (this.fadeAnimator != null)
        {
            this.fadeAnimator.cancel();
            this.fadeAnimator = null;
        }

        if (this.rotateAnimator != null)
        {
            this.rotateAnimator.cancel();
            this.rotateAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // The view dispatches onVisibilityChanged again when it is attached, which restarts the wobble.
        this.cancelAnimators();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(final View changedView, final int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);

        if (dismissed)
        {
            return;
        }

        if (visibility == View.VISIBLE)
        {
            // changedView may be an ancestor; its becoming visible means nothing while this view
            // itself is hidden.
            if (this.getVisibility() != View.VISIBLE)
            {
                return;
            }

            // Cancelling first keeps repeated visibility events from stacking animators.
            this.cancelAnimators();

            if (this.animateOnShow)
            {
                this.setAlpha(0.0f);
                // Pivot 25 dp in from the left on the top edge, so the tip grows out from that
                // point.
                this.setPivotX(DisplayUtils.dpToPx(25));
                this.setPivotY(0.0f);
                this.fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                this.fadeAnimator.setDuration(500);
                this.fadeAnimator.setInterpolator(InterpolatorHolder.getInterpolator(Easing.overshoot.toString()));
                this.fadeAnimator.addUpdateListener(new UndoTipUpdateListener(this));
                this.fadeAnimator.addListener(new AnimatorFactory2.Listener()
                {
                    @Override
                    public final void onAnimationCancel(final Animator animation)
                    {
                        // A cancelled fade would leave the tip partly faded, so it snaps to full
                        // size unless dismissed. UndoTipClickListener sets dismissed before
                        // cancelling, so a tap does not restore it.
                        if (dismissed)
                        {
                            return;
                        }

                        setAlpha(1.0f);
                        setScaleX(1.0f);
                        setScaleY(1.0f);
                    }
                });
                this.fadeAnimator.setStartDelay(300);
                this.fadeAnimator.start();
            }

            this.rotateAnimator = ObjectAnimator.ofFloat(this.rotatingIcon, "rotation", 0.0f, 30.0f);
            this.rotateAnimator.setInterpolator(WobbleInterpolator.INSTANCE);
            this.rotateAnimator.setDuration(1500);
            // -1 is ValueAnimator.INFINITE: the wobble repeats until cancelled.
            this.rotateAnimator.setRepeatCount(-1);
            this.rotateAnimator.start();
        }
        else
        {
            this.animateOnShow = false;
            this.cancelAnimators();
        }
    }
}
