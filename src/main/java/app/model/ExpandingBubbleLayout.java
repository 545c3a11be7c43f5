/*
 * Bubble that grows from a collapsed to an expanded height and back, fading in a tip and a
 * gift-count caption as it grows. animateExpand(true) plays a grow-then-shrink AnimatorSet.
 * ShrinkUpdateListener and applyExpandUpdate turn animated values into applyFraction and setHeight
 * calls. animateExpand(false), or any click, cancels the set and snaps to the collapsed state.
 * onFinishInflate must have bound the child views first.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ExpandingBubbleLayout extends RelativeLayout
{
    /**
     * Null until the first expansion and reset to null on collapse. It is checked so a new
     * expansion does not start while one runs.
     */
    private AnimatorSet sequence = null;
    
	public EmoticonTextView tipView;
	public LinearLayout textPanel;
	public EmoticonTextView captionText;
    public ContainerView clickTarget;
    public RelativeLayout container;
    /** The container under the name the card reads it by, to give the bubble its background. */
    public RelativeLayout bubble;

    private int min = DisplayUtils.dpToPx(63);
    private int max = DisplayUtils.dpToPx(130);

    public ExpandingBubbleLayout(Context context) {
        super(context);
    }

    public ExpandingBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandingBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
        // Child 0 must be a RelativeLayout holding the tip at index 0 and, at index 1, a
        // LinearLayout whose first child is the caption. Child 1 must be the ContainerView click
        // target. Any other shape fails these casts.
        this.container = (RelativeLayout)this.getChildAt(0);
        this.bubble = this.container;
		this.tipView = (EmoticonTextView)((ViewGroup)this.getChildAt(0)).getChildAt(0);
		this.textPanel = (LinearLayout)((ViewGroup)this.getChildAt(0)).getChildAt(1);
		this.captionText = (EmoticonTextView)((ViewGroup)((ViewGroup)this.getChildAt(0)).getChildAt(1)).getChildAt(0);
		this.clickTarget = (ContainerView)this.getChildAt(1);
	}

    public void setMinHeight(int height)
    {
        min = height;
    }

    public void setMaxHeight(final int height)
    {
        // The expanded height is never below 100 dp: any smaller value, even 0, becomes
        // dpToPx(100). setMinHeight has no such floor.
        this.max = (height < DisplayUtils.dpToPx(100)) ? DisplayUtils.dpToPx(100) : height;
    }
    
    //动画放大(false为缩小, true为放大)
    public final boolean animateExpand(final boolean expand)
    {
        if (expand)
        {
            // Returns false while a sequence is still running, so repeated calls do not restart it
            // midway.
            if (sequence != null && sequence.isRunning())
            {
                return false;
            }

            // Grows for 300 ms, holds through the shrink's 500 ms start delay, then shrinks for
            // 200 ms: about one second in all.
            sequence = new AnimatorSet();

            ValueAnimator start = ValueAnimator.ofInt(min, max);
            start.setDuration(300);
            start.setInterpolator(InterpolatorHolder.getInterpolator(Easing.overshoot.toString()));

            final long currentTime = SystemClock.elapsedRealtime();

            start.addUpdateListener(new AnimatorUpdateForwarder(this));

            ValueAnimator end = ValueAnimator.ofInt(max, min);
            end.setStartDelay(500);
            end.setInterpolator(InterpolatorHolder.getInterpolator(Easing.accelerate.toString()));
            end.setDuration(200);
            end.addUpdateListener(new ShrinkUpdateListener(this));
            AnimatorFactory2.setEndAction(end, new DelayedInvokeRunnable(this, currentTime, max, min));
            sequence.playSequentially(start, end);
            sequence.start();
        }
        else
        {
            if (sequence != null)
            {
                sequence.cancel();
                this.sequence = null;
            }

            // Hides tip and text before setting the min height. Returns true even when nothing was
            // running.
            this.applyFraction(0.0f);
            this.setHeight(min);
        }

        return true;
    }
    
    final void applyFraction(final float fraction)
    {
        // Example: fraction 0.55 gives tip alpha (0.55 − 0.1) / 0.9 = 0.5 and text alpha (0.55 −
        // 0.3) / 0.7 ≈ 0.36. At 0.1 or below, both are gone.
        if (fraction > 0.1f)
        {
            this.tipView.setVisibility(View.VISIBLE);
            this.tipView.setAlpha((fraction - 0.1f) / 0.9f);
            
            if (fraction > 0.3f)
            {
                // Built only when the panel turns visible, so the count is read once per reveal:
                // the smaller of remaining and limit minus count, followed by the localized label.
                if (this.textPanel.getVisibility() != View.VISIBLE)
                {
                    UsageLimit limit = PutongApp.userSession.userLimits.giftLimit;
                    this.captionText.setText(DateUtils2.buildStyledText(Math.min(limit.remaining, limit.limit - limit.count) + PutongApp.context.getString(R.string.LIVE_SEND_GIFT), 0, DimensionUtil.getColor(3), DisplayUtils.spToPx(18)));
                }

                this.textPanel.setVisibility(View.VISIBLE);
                this.textPanel.setAlpha((fraction - 0.3f) / 0.7f);
            }
            else
            {
                this.textPanel.setVisibility(View.GONE);
            }
        }
        else
        {
            this.tipView.setVisibility(View.GONE);
            this.textPanel.setVisibility(View.GONE);
        }
    }

    final void setHeight(final int height)
    {
        LayoutParams params = (LayoutParams) this.container.getLayoutParams();
        params.height = height;
        // Lays the container out at once with its bottom edge fixed, so it grows upward in this
        // frame instead of waiting for the layout pass that setLayoutParams requests.
        this.container.layout(this.container.getLeft(), this.getBottom() - height, this.container.getRight(), this.getBottom());

        this.container.setLayoutParams(params);

        // A child just made visible has no size until a layout pass, so it is measured and placed
        // by hand: the tip is centred 16 dp from the top, and the panel runs full width at 34 dp
        // with the caption centred in it.
        if (this.tipView.getVisibility() == View.VISIBLE && this.tipView.getHeight() == 0)
        {
            ViewUtils.measureView(this.tipView);
            int top = DisplayUtils.dpToPx(16);
            int left = (this.container.getWidth() - this.tipView.getMeasuredWidth()) / 2;
            this.tipView.layout(left, top, this.tipView.getMeasuredWidth() + left, this.tipView.getMeasuredHeight() + top);
        }

        if (this.textPanel.getVisibility() == View.VISIBLE && this.textPanel.getHeight() < this.captionText.getHeight())
        {
            ViewUtils.measureView(this.textPanel);
            int top = DisplayUtils.dpToPx(34);
            this.textPanel.layout(0, top, this.container.getWidth(), top + this.textPanel.getMeasuredHeight());
            ViewUtils.resetState(this.captionText);
            int left = (this.textPanel.getWidth() - this.captionText.getWidth()) / 2;
            this.captionText.layout(left, 0, left + this.captionText.getWidth(), this.captionText.getHeight());
        }
    }
    
    @Override
    public void setOnClickListener(View.OnClickListener listener)
    {
        // Listeners go to the inner click target, wrapped so each click collapses the bubble
        // before the caller's listener runs.
        clickTarget.setOnClickListener(new ClickDelegate(this, listener));
    }
    
    @Override
    public void setOnLongClickListener(OnLongClickListener listener)
    {
        this.clickTarget.setOnLongClickListener(new LongClickDelegate(listener));
    }

    static boolean dispatchLongClick(final View.OnLongClickListener listener, final View view)
    {
        ViewUtils.resetState(view);
        return listener.onLongClick(view);
    }

    static void applyExpandUpdate(final ExpandingBubbleLayout layout, final ValueAnimator animation)
    {
        layout.applyFraction(animation.getAnimatedFraction());
        layout.setHeight((Integer)animation.getAnimatedValue());
    }

    // When the sequence ended almost at once, show the full state briefly before resetting
    static void onSequenceEnd(final ExpandingBubbleLayout layout, final long startTime, final int expandedHeight, final int collapsedHeight)
    {
        // Example: if the sequence ends 40 ms after starting, the layout shows full height with
        // tip and text, and HeightResetTask collapses it 500 ms later. At 1000 ms, nothing is done
        // here.
        if (SystemClock.elapsedRealtime() - startTime < 100L)
        {
            layout.applyFraction(1.0f);
            layout.setHeight(expandedHeight);
            layout.tipView.postDelayed(new HeightResetTask(layout, collapsedHeight), 500L);
        }
    }

    static void handleAnimatorUpdate(ExpandingBubbleLayout layout, ValueAnimator animation) {
        applyExpandUpdate(layout, animation);
    }
}
