/*
 * Animates contentFrame's height from 63 dp to 130 dp and back, fading in hintView and detailRow
 * as it grows. setExpanded(true) plays an overshooting 300 ms expand, holds for 500 ms, then plays
 * a 200 ms accelerating collapse; the update listeners turn each frame into applyProgress and
 * setHeight calls. setExpanded(false) cancels this and snaps to collapsed, and clicks set via
 * setOnClickListener collapse the panel first.
 */
package app.model;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ExpandingPanel extends RelativeLayout {

  public EmoticonTextView countText;
  public EmoticonTextView hintView;
  public ActionButton clickTarget;
  public RelativeLayout contentFrame;
  public LinearLayout detailRow;
  /**
   * Null until the first expand and again after a collapse; setExpanded(true) checks it to refuse
   * a restart while the sequence runs.
   */
  private AnimatorSet animatorSet = null;

  public ExpandingPanel(final Context context) {
    super(context);
  }

  public ExpandingPanel(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public ExpandingPanel(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    ChatBinder.bind(this, this);
  }

  public final boolean setExpanded(final boolean expanded) {
    if (expanded) {
      // A repeat expand during the running sequence returns false and changes nothing; a finished
      // set is replaced.
      if (this.animatorSet != null && this.animatorSet.isRunning()) {
        return false;
      }

      this.animatorSet = new AnimatorSet();
      final int collapsedHeight = DisplayUtils.dpToPx(63.0F);
      final int expandedHeight = DisplayUtils.dpToPx(130.0F);
      final ValueAnimator expandAnim = ValueAnimator.ofInt(collapsedHeight, expandedHeight);
      expandAnim.setDuration(300L);
      expandAnim.setInterpolator(InterpolatorHolder.getInterpolator(
        Easing.overshoot.toString()
      ));
      // Taken before the set starts, so that ExpandEndTask can tell whether the whole sequence
      // ended in under 100 ms.
      final long startTime = SystemClock.elapsedRealtime();
      expandAnim.addUpdateListener(new ExpandUpdateListener2(this));
      final ValueAnimator collapseAnim = ValueAnimator.ofInt(expandedHeight, collapsedHeight);
      collapseAnim.setStartDelay(500L);
      collapseAnim.setInterpolator(InterpolatorHolder.getInterpolator(
        Easing.accelerate.toString()
      ));
      collapseAnim.setDuration(200L);
      collapseAnim
        .addUpdateListener(new CollapseUpdateListener2(this));
      AnimatorFactory2.runOnEnd(collapseAnim, new ExpandEndTask(this, startTime, expandedHeight, collapsedHeight));
      animatorSet.playSequentially(expandAnim, collapseAnim);
      animatorSet.start();
      return true;
    } else {
      // Cancelling first stops later frames from overwriting the reset below; this branch returns
      // true whether or not anything was running.
      if (this.animatorSet != null) {
        this.animatorSet.cancel();
        this.animatorSet = null;
      }

      applyProgress(0.0F);
      this.setHeight(DisplayUtils.dpToPx(63.0F));
      return true;
    }
  }

  /**
   * Adds up remaining across the boost limits; an empty list gives 0.
   */
  private static int sumBadgeCounts() {
    int sum = 0;
    for (final MultiplierBoost boost : PutongApp.userSession.userLimits.boostLimits) {
      sum += boost.remaining;
    }
    return sum;
  }

  /**
   * Staggered fades: the hint shows above 0.1 and the detail row above 0.3, and each alpha reaches
   * 1 at progress 1. At 0.55, hint alpha is 0.45/0.9 = 0.5 and the row stays GONE (8).
   */
  final void applyProgress(final float progress) {
    if (progress > 0.1F) {
      hintView.setVisibility(0);
      hintView.setAlpha((progress - 0.1F) / 0.9F);
      if (progress > 0.3F) {
        // The count is recomputed only when detailRow turns from hidden to shown, not on every
        // frame.
        if (detailRow.getVisibility() != 0) {
          countText.setText(String.valueOf(sumBadgeCounts()));
        }
        detailRow.setVisibility(0);
        detailRow.setAlpha((progress - 0.3F) / 0.7F);
      } else {
        detailRow.setVisibility(8);
      }
    } else {
      hintView.setVisibility(8);
      detailRow.setVisibility(8);
    }
  }

  final void setHeight(final int height) {
    final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentFrame.getLayoutParams();
    lp.height = height;
    // Direct layout applies the bounds at once, and setLayoutParams keeps the height for later
    // passes; with getBottom() 1000 and height 130, the frame spans 870 to 1000.
    this.contentFrame.layout(contentFrame.getLeft(), this.getBottom() - height, this.contentFrame.getRight(), this.getBottom());
    contentFrame.setLayoutParams(lp);
    // A visible view with zero height has not been laid out since it was shown, so it is placed
    // here by hand; with a 300 px frame and a 100 px hint, left is 100.
    if (hintView.getVisibility() == 0 && hintView.getHeight() == 0) {
      ViewUtils.measureView(hintView);
      final int top = DisplayUtils.dpToPx(16.0F);
      final int left = (contentFrame.getWidth() - hintView.getMeasuredWidth()) / 2;
      hintView.layout(left, top, hintView.getMeasuredWidth()
        + left, hintView.getMeasuredHeight() + top);
    }

    if (detailRow.getVisibility() == 0 && detailRow.getHeight() == 0) {
      ViewUtils.measureView(detailRow);
      final int top = DisplayUtils.dpToPx(34.0F);
      final int left = (contentFrame.getWidth() - detailRow.getMeasuredWidth()) / 2;
      detailRow.layout(left, top, detailRow.getMeasuredWidth()
        + left, detailRow.getMeasuredHeight() + top);
    }
  }

  @Override
  public final void setOnClickListener(final View.OnClickListener listener) {
    clickTarget.setOnClickListener(new CollapseClickListener(this, listener));
  }

  @Override
  public final void setOnLongClickListener(final View.OnLongClickListener listener) {
    // Long clicks are forwarded unwrapped, so they leave the panel's expanded state alone.
    clickTarget.setOnLongClickListener(listener);
  }
}
