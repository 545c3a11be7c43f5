/*
 * Runs a toolbar tab pair: a left tab, and a right tab that carries a count badge whose look
 * depends on a lock state and on ExperimentFlags.isPremiumSeeAny. attachTo inflates and places it,
 * and onFinishInflate must bind the child views before any other method touches them. setProgress
 * stores the count, setLocked and onShow redraw selection, badge and background from it, and
 * bindData plays a two-second count-up animation. badgeCount and state are shared by all of these;
 * state 0 means locked, as isTabLocked reads it.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.ui.main.MainAct;

public class BadgeTabView
    extends BaseTabLayout
{
  public View background;
  public RelativeLayout tabView;
  public ImageView tabIcon;
  public RelativeLayout otherTab;
  public ImageView badgeIcon;
  public EmoticonTextView badgeText;
  /**
   * Holds the last value given to setProgress; bindData and onShow read it even when setProgress
   * returned early.
   */
  private int badgeCount;
  private AnimatorSet animatorSet;
  private int state = 0;

  public BadgeTabView(Context context) {
    super(context);
  }

  public BadgeTabView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BadgeTabView(
      Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  public static BadgeTabView attachTo(MainAct mainAct) {
    // Inflated with no parent, so the Toolbar params are built here: 88dp by 50dp, converted to
    // pixels.
    BadgeTabView tabView = (BadgeTabView)
        LayoutInflater.from(mainAct)
            .inflate(2131428153, null);
    int width = DisplayUtils.dpToPx(88);
    int height = DisplayUtils.dpToPx(50.0F);
    Toolbar.LayoutParams layoutParams =
        new Toolbar.LayoutParams(width, height);
    layoutParams.gravity = 17;
    ((Toolbar) mainAct.findViewById(
        R.id.action_bar))
        .addView(tabView, layoutParams);
    return tabView;
  }

  /**
   * Without the premium flag, a positive count replaces the icon with the formatted count; with
   * the flag, a positive count is only stored and the method returns. Zero or less shows the icon
   * and empties the text, which setLocked later reads to pick a background.
   */
  @Override
  public final void setProgress(int count) {
    badgeCount = count;
    if (count > 0) {
      if (!ExperimentFlags.isPremiumSeeAny())
      {
        ViewUtils.setVisible(badgeIcon, false);
        ViewUtils.setVisible(badgeText, true);
        badgeText.setText(DateUtils2.formatCount(count));
      } else {
        return;
      }

    } else {
      ViewUtils.setVisible(badgeIcon, true);
      ViewUtils.setVisible(badgeText, false);
      badgeText.setText("");
      badgeIcon.setImageResource(2131232312);
    }
    // An unlocked tab keeps the background that setLocked gave it.
    if (isTabLocked()) {
      if (ExperimentFlags.isPremiumSeeAny()) {
        background.setBackgroundResource(
            2131232799);
      } else {
        background.setBackgroundResource(
            count > 0 ? 2131233186 : 2131232799);
      }
    }
  }

  /**
   * Children are bound by index: 0 is the background, 1 the left tab with tabIcon first, 2 the
   * right tab with badgeIcon then badgeText. Reordering the layout breaks these casts.
   */
  @Override
  public void onFinishInflate() {
    background = this.getChildAt(0);
    tabView = (RelativeLayout) this.getChildAt(1);
    tabIcon = (ImageView) ((ViewGroup) this.getChildAt(1))
        .getChildAt(0);
    otherTab = (RelativeLayout) this.getChildAt(2);
    ImageView last = (ImageView) ((ViewGroup) this.getChildAt(
        2))
        .getChildAt(0);
    badgeIcon = last;

    EmoticonTextView last2 = (EmoticonTextView)
        ((ViewGroup) this.getChildAt(2))
            .getChildAt(1);
    badgeText = last2;

    super.onFinishInflate();
    tabIcon.setImageResource(2131232304);
    badgeIcon.setImageResource(2131232312);
  }

  @Override
  public final void setLocked(boolean some_locked) {
    if (some_locked) {
      int state = 0;
      this.state = state;
      tabView.setSelected(true);
      tabIcon.setSelected(true);
      otherTab.setSelected(false);
      // The else below pairs with this flag check, not with the count check: without the flag only
      // the badge icon is deselected.
      if (ExperimentFlags.isPremiumSeeAny())
        if (badgeCount > 0) {
          ViewUtils.setVisible(badgeIcon, false);
          ViewUtils.setVisible(badgeText, true);
          badgeText.setText(DateUtils2.formatCount(badgeCount));
          background.setBackgroundResource(
              2131233186);
        } else {
          ViewUtils.setVisible(badgeIcon, true);
          badgeIcon.setSelected(false);
          ViewUtils.setVisible(badgeText, false);
          badgeText.setText("");
          badgeIcon.setImageResource(2131232312);
          background.setBackgroundResource(
              2131232799);
        }
      else badgeIcon.setSelected(false);
    } else {
      state = 1;
      tabView.setSelected(false);
      tabIcon.setSelected(false);
      otherTab.setSelected(true);
      badgeIcon.setSelected(true);
      if (ExperimentFlags.isPremiumSeeAny()) {
        background.setBackgroundResource(2131232799);
      }
    }
    // Without the flag, a locked tab with non-empty badge text, as setProgress leaves for a
    // positive count, gets one background and every other case gets the other.
    if (!ExperimentFlags.isPremiumSeeAny()) {
      if (some_locked && !TextUtils.isEmpty(
          badgeText.getText())) {
        background.setBackgroundResource(
            2131233186);
      } else {
        background.setBackgroundResource(
            2131232799);
      }
    }
  }

  @Override
  public final View getDotView() {
    return null;
  }

  @Override
  public final View getLeftTabView() {
    return tabView;
  }

  @Override
  public final View getRightTabView() {
    return otherTab;
  }

  @Override
  public final boolean isTabLocked() {
    return state == 0;
  }

  /**
   * Cancels a running animation; does nothing if none was ever started.
   */
  @Override
  public final void onReset() {
    if (animatorSet != null) {
      if (animatorSet.isRunning()) {
        animatorSet.cancel();
      }
    }
  }

  /**
   * Runs only with the flag and a positive count, replacing any running set. Timeline in ms: the
   * icon fades out and the background fades in over 0–700, the text fades in over 500–700, the
   * number counts up over 700–1700, then the text pulses over 1700–2000.
   */
  @Override
  public final void bindData(
      ResultCallable4 callable)
  {
    if (ExperimentFlags.isPremiumSeeAny() && badgeCount > 0) {
      if (animatorSet != null) {
        if (animatorSet.isRunning()) {
          animatorSet.cancel();
        }
      }
      animatorSet = new AnimatorSet();

      ObjectAnimator badgeIconObjectAnimator =
          ObjectAnimator.ofFloat(badgeIcon, "alpha",
              1.0F, 0.0F);
      // As their code shows, BadgeShowTask lays out the opening frame (icon shown, +0, transparent
      // text and background) and BadgeHideTask restores and hides the icon.
      badgeIconObjectAnimator.addListener(
          AnimatorFactory2.createListener(
              new BadgeShowTask(this),
              new BadgeHideTask(this),
              null));
      badgeIconObjectAnimator.setDuration(700L);

      ObjectAnimator backgroundObjectAnimator =
          ObjectAnimator.ofFloat(background, "alpha",
              0.0F, 1.0F);
      backgroundObjectAnimator.setDuration(700L);

      ObjectAnimator badgeTextObjectAnimator =
          ObjectAnimator.ofFloat(badgeText, "alpha",
              0.0F, 1.0F);
      badgeTextObjectAnimator.setStartDelay(500L);
      badgeTextObjectAnimator.setDuration(200L);

      // Stops at 100 once the count passes 99: for 250 the last frame shows formatCount(100), and
      // for 7 it shows formatCount(7).
      ValueAnimator valueAnimator =
          ValueAnimator.ofInt(0,
          badgeCount > 99 ? 100 : badgeCount);
      valueAnimator.setInterpolator(
          new AccelerateDecelerateInterpolator());
      valueAnimator.addUpdateListener(
          new BadgeAnimatorUpdater(this));
      valueAnimator.setStartDelay(700L);
      valueAnimator.setDuration(1000L);

      // Two pulses to 1.2 on each axis within 300ms, starting after the count-up ends.
      ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(
          badgeText, "scaleX",
          1.0F, 1.2F, 1.0F, 1.2F, 1.0F);
      ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(
          badgeText, "scaleY",
          1.0F, 1.2F, 1.0F, 1.2F, 1.0F);
      scaleXAnimator.setDuration(300L);
      scaleYAnimator.setDuration(300L);
      scaleXAnimator.setStartDelay(1700L);
      scaleYAnimator.setStartDelay(1700L);

      animatorSet.playTogether(badgeIconObjectAnimator,
          backgroundObjectAnimator, badgeTextObjectAnimator,
          valueAnimator, scaleXAnimator, scaleYAnimator
      );
      animatorSet.addListener(
          AnimatorFactory2.createListener(null,
              new CallbackTask3(this, callable),
              null)
      );
      animatorSet.start();
    }
  }

  /**
   * Acts only with the flag. When unlocked, it shows the count text or the icon from badgeCount
   * and leaves selection and background alone; when locked, it also reapplies the locked selection
   * and the matching background.
   */
  @Override
  public final void onShow() {
    if (ExperimentFlags.isPremiumSeeAny()) {
      if (!isTabLocked()) {
        if (badgeCount > 0) {
          ViewUtils.setVisible(badgeIcon, false);
          ViewUtils.setVisible(badgeText, true);
          badgeText.setText(DateUtils2.formatCount(badgeCount));
        } else {
          ViewUtils.setVisible(badgeIcon, true);
          ViewUtils.setVisible(badgeText, false);
          badgeText.setText("");
        }
      } else {
        state = 0;
        tabView.setSelected(true);
        tabIcon.setSelected(true);
        otherTab.setSelected(false);
        if (badgeCount > 0) {
          ViewUtils.setVisible(badgeIcon, false);
          ViewUtils.setVisible(badgeText, true);
          badgeText.setText(DateUtils2.formatCount(badgeCount));
          background.setBackgroundResource(
              2131233186);
        } else {
          ViewUtils.setVisible(badgeIcon, true);
          ViewUtils.setVisible(badgeText, false);
          badgeText.setText("");
          badgeIcon.setSelected(false);
          badgeIcon.setImageResource(2131232312);
          background.setBackgroundResource(
              2131232799);
        }
      }
    }
  }

  // Runs when the badge animation set has ended.
  static void finishBadgeAnimation(BadgeTabView tabView, ResultCallable4 callable) {
    // onShow rebuilds the views from badgeCount, so a count capped at 100 during the animation is
    // replaced by the full formatted count before the callback runs.
    tabView.onShow();
    callable.call();
  }

  @Override
  public void setDotViewVisible(boolean show) {
  }
}
