/*
 * A FrameLayout that shows the progress of posting one Moment: a content area, a status line,
 * retry and delete icons and a progress bar, taken by child position after inflation.
 * PostProgressHandler moves it through the send states by calling animateProgress and
 * showSendState, and collapseHeight animates the view down to zero height. Clicks routed through
 * clickThrottle reach PostRetryClickHandler, which invokes the callbacks given to
 * setRetryAndDeleteAction. The id of the moment being sent is kept in the current_post_moment_id
 * preference.
 */
package app.model;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PostMomentView extends FrameLayout
{

    public PostMomentView(Context context)
    {
        super(context);
        // All three constructors set the same defaults: ratio 0.8, the preference store, and a
        // gate of 300 built around PostRetryClickHandler.
        ratio = 0.8F;
        currentPostIdStore = new StringPreference("current_post_moment_id", null);
        // Both fields refer to the same StringPreference object, so a set or clear through one is
        // seen through the other.
        pendingMomentId = currentPostIdStore;
        // Only the gate's throttled action is kept; the ThrottleGate itself is not stored.
        clickThrottle = (new SystemUtil.ThrottleGate<View>(300, new PostRetryClickHandler(this))).throttled;
    }

    public PostMomentView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        ratio = 0.8F;
        currentPostIdStore = new StringPreference("current_post_moment_id", null);
        pendingMomentId = currentPostIdStore;
        clickThrottle = (new SystemUtil.ThrottleGate<View>(300, new PostRetryClickHandler(this))).throttled;
    }

    public PostMomentView(Context context, AttributeSet attributeset, int defStyleAttr)
    {
        super(context, attributeset, defStyleAttr);
        ratio = 0.8F;
        currentPostIdStore = new StringPreference("current_post_moment_id", null);
        pendingMomentId = currentPostIdStore;
        clickThrottle = (new SystemUtil.ThrottleGate<View>(300, new PostRetryClickHandler(this))).throttled;
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Children are looked up by index, so the layout must list them in this order with these
        // types, or the casts throw.
        contentView = (ZoomLayout)getChildAt(0);
        statusText = (TextView)getChildAt(1);
        retryIcon = (ImageView)getChildAt(2);
        deleteIcon = (ImageView)getChildAt(3);
        progressBar = (ProgressBar)getChildAt(4);
    }

    /**
     * PostRetryClickHandler uses both callbacks: retry receives the current post, and delete
     * receives the post looked up from the stored id.
     */
    public void setRetryAndDeleteAction(Action1<Moment> onRetry, Action1<Moment> onDelete)
    {
        retryAction = onRetry;
        deleteAction = onDelete;
    }

    final void collapseHeight()
    {
        // A collapse that is still running is cancelled first, so two animators never write the
        // height at once.
        if(heightAnimator != null)
            heightAnimator.cancel();
        // Animates from the measured height to 0; with a measured height of 144, the listener sets
        // heights from 144 down to 0 over 200 ms.
        heightAnimator = ObjectAnimator.ofInt(new int[] {
            getMeasuredHeight(), 0
        });
        heightAnimator.setDuration(200L);
        heightAnimator.addUpdateListener(new HeightAnimatorListener(this));
        heightAnimator.start();
    }

    public final void animateProgress(long duration, int from, int to, Runnable runnable)
    {
        if(progressAnimator != null)
            progressAnimator.cancel();
        // A zero duration sets the target at once and skips the runnable, so a caller that needs
        // the runnable must pass a nonzero duration.
        if(duration == 0L)
        {
            progressBar.setProgress(to);
            return;
        }
        // Animates the progress property of progressBar from from to to with a LinearInterpolator
        // over the given duration.
        progressAnimator = AnimatorFactory2.setup(ObjectAnimator.ofInt(progressBar, "progress", new int[] {
            from, to
        }), new LinearInterpolator(), 0L, duration);
        ((ValueAnimator)progressAnimator).addUpdateListener(new AnimatorUpdateHandler(this));
        // The runnable is attached only when one is given; PostProgressHandler passes one only for
        // state 4.
        if(runnable != null)
            AnimatorFactory2.withEndAction(progressAnimator, runnable);
        progressAnimator.start();
    }

    public final void showSendState(boolean flag)
    {
        // The text is a fixed prefix plus one of two suffixes chosen by flag; PostProgressHandler
        // passes true for state 5 and false when it first reveals the view.
        statusText.setText((new StringBuilder()).append("\u53D1\u5E03").append(flag ? "\u5931\u8D25" : "\u4E2D...").toString());
        // The retry and delete icons are visible only while flag is true.
        ViewUtils.setVisible(retryIcon, flag);
        ViewUtils.setVisible(deleteIcon, flag);
    }

    static void access$14700(PostMomentView postmomentview, ValueAnimator valueanimator)
    {
        // Copies the animator's current integer value into progress.
        postmomentview.progress = ((Integer)valueanimator.getAnimatedValue()).intValue();
    }

    /**
     * The Moment being sent; PostProgressHandler clears it in state 4, and PostRetryClickHandler
     * reloads it from the stored id before a delete.
     */
    public Moment post;
    public TextView statusText;
    public ZoomLayout contentView;
    public ImageView retryIcon;
    public ImageView deleteIcon;
    public ProgressBar progressBar;
    /**
     * Holds the id of the moment being sent: set in state 1 and cleared on success or on delete.
     */
    public StringPreference currentPostIdStore;
    /**
     * The same preference, under the name the album feed reads it by.
     */
    public StringPreference pendingMomentId;
    /**
     * Set through setRetryAndDeleteAction; PostRetryClickHandler checks that retry is non-null
     * before calling it.
     */
    Action1<Moment> retryAction;
    Action1<Moment> deleteAction;
    /**
     * Kept so that each new progress animation can cancel the previous one.
     */
    private Animator progressAnimator;
    /**
     * PostProgressHandler casts durationMid (state 2) and durationShort (state 3) to long and uses
     * them as animation durations.
     */
    public float durationShort;
    public float durationMid;
    public float durationLong;
    public float ratio;
    private ValueAnimator heightAnimator;
    /**
     * Last known bar progress; PostProgressHandler refreshes it from the bar before it picks the
     * next animation's start.
     */
    int progress;
    public boolean inited;
    /**
     * Built once per view in the constructor, so every click on this view shares the one gate.
     */
    Action1<View> clickThrottle;
}
