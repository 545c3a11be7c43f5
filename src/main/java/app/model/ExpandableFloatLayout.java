/*
 * A relative layout whose root panel grows from 63dp to 144dp and then shrinks back, fading in a
 * hint and a count panel as it grows. setExpanded(true) builds one sequence of two animators.
 * ExpandUpdateListener and CollapseUpdateListener call applyProgress and setHeight on every frame,
 * and ShowTipRunnable runs when the sequence ends. The child fields are filled by ViewBinder in
 * onFinishInflate. applyProgress and setHeight dereference those fields, so they must not run
 * before inflation finishes.
 */
package app.model;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ExpandableFloatLayout extends RelativeLayout {

    public RelativeLayout root;
    public EmoticonTextView footerView;
    public ImageView arrowIcon;
    public RelativeLayout bottomPanel;
    public LinearLayout countPanel;
    public EmoticonTextView hintView;
    public EmoticonTextView countText;

    /**
     * Holds the current expand-then-collapse sequence. It is null before the first expand and
     * after setExpanded(false).
     */
    private AnimatorSet animator = null;

    /**
     * With true, returns true only if a new sequence was started; it returns false while a
     * sequence is still running. With false, always returns true.
     */
    public final boolean setExpanded(boolean isExpanded) {
        if (isExpanded) {
            // A running sequence is left alone, so repeated expand calls do not restart the
            // animation.
            if (animator == null || !animator.isRunning()) {
                animator = new AnimatorSet();
                final int PK_MINIMUM_HEIGHT = DisplayUtils.dpToPx(63f);
                final int PK_MAXIMUM_HEIGHT = DisplayUtils.dpToPx(144f);
                ValueAnimator va = ValueAnimator.ofInt(PK_MINIMUM_HEIGHT, PK_MAXIMUM_HEIGHT);
                va.setDuration(300L);
                va.setInterpolator(InterpolatorHolder.getInterpolator(Easing.overshoot.toString()));
                long currentTime = SystemClock.elapsedRealtime();
                va.addUpdateListener(new ExpandUpdateListener(this));
                // playSequentially starts this collapse only after the 300 ms expand ends, and the
                // 500 ms start delay holds the full height before it shrinks.
                ValueAnimator hideAnimator = ValueAnimator.ofInt(PK_MAXIMUM_HEIGHT, PK_MINIMUM_HEIGHT);
                hideAnimator.setStartDelay(500L);
                hideAnimator.setInterpolator(InterpolatorHolder.getInterpolator(Easing.accelerate.toString()));
                hideAnimator.setDuration(200L);
                hideAnimator.addUpdateListener(new CollapseUpdateListener(this));
                // The start time is passed along so the end action can tell whether the whole
                // sequence finished almost at once.
                AnimatorFactory2.setOnEnd(hideAnimator, new ShowTipRunnable(this, currentTime, PK_MAXIMUM_HEIGHT, PK_MINIMUM_HEIGHT));
                animator.playSequentially(va, hideAnimator);
                animator.start();
                return true;
            }
        } else {
            // Cancelling first stops the update listeners from overwriting the state set below.
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
            // The non-expanded state hides both panels but keeps the full 144dp height.
            applyProgress(0.0f);
            setHeight(DisplayUtils.dpToPx(144f));
            return true;
        }
        return false;
    }

    public ExpandableFloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ExpandableFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableFloatLayout(Context context) {
        super(context);
    }

    /**
     * Sums remaining across every boost limit of the current session. An empty list gives 0.
     */
    private static int totalCount() {
        int count = 0;
        for (MultiplierBoost userBoost : PutongApp.userSession.userLimits.boostLimits) {
            count += userBoost.remaining;
        }
        return count;
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE. At progress 0.65, the hint is visible with alpha
     * 0.55/0.9 ≈ 0.61 and the count panel with alpha 0.35/0.7 = 0.5. At 0.1 or less, both are
     * gone.
     */
    final void applyProgress(float progress) {
        if (progress > 0.1f) {
            hintView.setVisibility(0);
            hintView.setAlpha((progress - 0.1f) / 0.9f);
            if (progress > 0.3f) {
                // The count text is refreshed only when the panel turns visible, not on every
                // frame.
                if (countPanel.getVisibility() != 0) {
                    countText.setText(String.valueOf(totalCount()));
                }
                countPanel.setVisibility(0);
                countPanel.setAlpha((progress - 0.3f) / 0.7f);
                return;
            }
            countPanel.setVisibility(8);
            return;
        }
        hintView.setVisibility(8);
        countPanel.setVisibility(8);
    }

    /**
     * Sets the root's height and repositions the panels right away, without waiting for the layout
     * pass that setLayoutParams requests. Each panel sits a fixed margin above the new bottom
     * edge.
     */
    final void setHeight(int i) {
        android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) root.getLayoutParams();
        layoutParams.height = i;
        root.setLayoutParams(layoutParams);
        root.layout(root.getLeft(), getTop(), root.getRight(), getTop() + i);
        int bottomMargin = DisplayUtils.dpToPx(24.0f);
        // The count panel's bottom stays 24dp above the root's bottom edge, so it rides up and
        // down with the height.
        countPanel.layout(countPanel.getLeft(), (super.getTop() + i) - countPanel.getHeight() - bottomMargin, countPanel.getRight(), (super.getTop() + i) - bottomMargin);
        int bottomMargin2 = DisplayUtils.dpToPx(42.0f);
        hintView.layout(hintView.getLeft(), (super.getTop() + i) - hintView.getHeight() - bottomMargin2, hintView.getRight(), (super.getTop() + i) - bottomMargin2);
        // A hint that is visible but was never measured has height 0. Here it is measured and
        // centred at 16dp from the top: with root width 300 and width 120, left is 90.
        if (hintView.getVisibility() == 0 && (hintView.getHeight() == 0)) {
            ViewUtils.measureView(hintView);
            int left = DisplayUtils.dpToPx(16.0f);
            int left2 = (root.getWidth() - hintView.getMeasuredWidth()) / 2;
            hintView.layout(left2, left, left2 + hintView.getMeasuredWidth(), left + hintView.getMeasuredHeight());
        }
        // The same fallback for the count panel, placed 34dp from the top.
        if (countPanel.getVisibility() == 0 && (countPanel.getHeight() == 0)) {
            ViewUtils.measureView(countPanel);
            int left3 = DisplayUtils.dpToPx(34.0f);
            int left4 = (root.getWidth() - countPanel.getMeasuredWidth()) / 2;
            countPanel.layout(left4, left3, left4 + countPanel.getMeasuredWidth(), left3 + countPanel.getMeasuredHeight());
        }
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Fills the public child fields from the inflated children.
        ViewBinder.bindViews(this, this);
    }

    // Click listeners are ignored on this view.
    @Override
    public final void setOnClickListener(OnClickListener l) {
    }

    @Override
    public final void setOnLongClickListener(OnLongClickListener l) {
    }
}
