/*
 * Builds a guide overlay inside the given container: a flag, three hearts and a countdown label,
 * placed at fixed dp offsets from the screen's right edge and hidden at first. refreshCountdown
 * writes the formatted time left into the label and reposts a CountdownTask every minute, and it
 * removes the overlay once the formatter returns null. startAnimation cancels any earlier run and
 * assembles one animator set from the flag swing and three heart flights; onStart Runnables such
 * as ShowFlagTask and ShowHeart1Task reveal views as their parts begin. The static helpers take
 * the controller as a parameter because those task objects call them with it. The constructor must
 * run first, since it creates every view they touch.
 */
package app.model;

import android.animation.Animator;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;

public final class GuideController
{
  /**
   * Rotation in degrees for the flag: a swing whose peaks shrink through 15, -12, 12, -9, 6 and -3
   * before it settles at 0. startAnimation animates the flag's rotation property through all 39
   * values.
   */
  static final float[] rotationKeyframes = { 0.0F, 3.0F, 6.0F, 9.0F, 12.0F, 15.0F, 12.0F, 9.0F, 6.0F, 3.0F, 0.0F, -3.0F, -6.0F, -9.0F, -12.0F, -9.0F, -6.0F, -3.0F, 0.0F, 3.0F, 6.0F, 9.0F, 12.0F, 9.0F, 6.0F, 3.0F, 0.0F, -3.0F, -6.0F, -9.0F, -6.0F, -3.0F, 0.0F, 3.0F, 6.0F, 3.0F, 0.0F, -3.0F, 0.0F };
  /**
   * Current animator set. It is null until the first startAnimation, and each later call cancels
   * the old set before replacing it.
   */
  Animator animator;
  Act activity;
  private ViewGroup container;
  public View anchorView;
  private int baseY;
  /**
   * Created lazily by refreshCountdown and then reused, so removeCallbacks can cancel the exact
   * Runnable that was posted.
   */
  public Runnable countdownTask;
  public ContainerView flagView;
  private int flagWidth;
  private int flagTop;
  private int flagLeft;
  private int flagHeight;
  EmoticonTextView guideTextView;
  ContainerView heart1View;
  private int heart1Top;
  private int heart1Left;
  ContainerView heart2View;
  private int heart2Top;
  private int heart2Left;
  ContainerView heart3View;
  private int heart3Top;
  private int heart3Left;
  private int heartHeight;
  private int heartWidth;
  /**
   * Seconds left for the label. A value of -1 means no countdown: refreshCountdown then returns
   * early, and updateTextVisibility keeps the label hidden.
   */
  long remainingSeconds;
  private int screenWidth;
  private int textHeight;
  private int textLeft;
  private int textTop;
  private int textWidth;
  
  public GuideController(Act paramAct, ViewGroup paramViewGroup, View paramView, long paramLong)
  {
    activity = paramAct;
    container = paramViewGroup;
    anchorView = paramView;
    remainingSeconds = paramLong;
    // Positions are in pixels from dpToPx, except the 2 subtracted for flagTop, which is raw
    // pixels. Example at 3 px per dp on a 1080 px screen: flagLeft = 1080 - 258 = 822, so the 108
    // px flag spans 822 to 930. heart1 sits at 930, the flag's right edge. The 150 px label starts
    // at 801 and 192 px down, just under the 192 px tall flag.
    screenWidth = ViewUtils.getScreenWidth();
    baseY = 0;
    flagWidth = DisplayUtils.dpToPx(36.0F);
    flagHeight = DisplayUtils.dpToPx(64.0F);
    heartWidth = DisplayUtils.dpToPx(11.0F);
    heartHeight = DisplayUtils.dpToPx(10.0F);
    textWidth = DisplayUtils.dpToPx(50.0F);
    textHeight = DisplayUtils.dpToPx(18.0F);
    flagLeft = (this.screenWidth - DisplayUtils.dpToPx(86.0F));
    flagTop = (this.baseY - 2);
    heart1Left = (this.screenWidth - DisplayUtils.dpToPx(50.0F));
    heart1Top = (this.baseY + DisplayUtils.dpToPx(30.0F));
    heart2Left = this.heart1Left;
    heart2Top = (this.baseY + DisplayUtils.dpToPx(5.0F));
    heart3Left = (this.screenWidth - DisplayUtils.dpToPx(86.0F));
    heart3Top = (this.baseY + DisplayUtils.dpToPx(10.0F));
    textLeft = (this.screenWidth - DisplayUtils.dpToPx(93.0F));
    textTop = (this.baseY + DisplayUtils.dpToPx(64.0F));
    flagView = new ContainerView(activity);
    flagView.setTag("guideFlag");
    flagView.setImageResource(2131231628);
    FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(flagWidth, flagHeight);
    localLayoutParams.topMargin = flagTop;
    localLayoutParams.leftMargin = flagLeft;
    container.addView(flagView, localLayoutParams);
    // All views start hidden. The flag keeps alpha 1, so it appears at once when shown, while the
    // hearts start at alpha 0 and depend on their alpha keyframes to fade in.
    ViewUtils.setVisible(flagView, false);
    flagView.setAlpha(1.0F);
    heart1View = new ContainerView(activity);
    heart1View.setTag("guideHeart1");
    heart1View.setImageResource(2131231629);
    localLayoutParams = new FrameLayout.LayoutParams(heartWidth, heartHeight);
    localLayoutParams.topMargin = heart1Top;
    localLayoutParams.leftMargin = heart1Left;
    container.addView(heart1View, localLayoutParams);
    ViewUtils.setVisible(heart1View, false);
    heart1View.setAlpha(0.0F);
    heart2View = new ContainerView(activity);
    heart2View.setTag("guideHeart2");
    heart2View.setImageResource(2131231629);
    localLayoutParams = new FrameLayout.LayoutParams(heartWidth, heartHeight);
    localLayoutParams.topMargin = heart2Top;
    localLayoutParams.leftMargin = heart2Left;
    container.addView(heart2View, localLayoutParams);
    ViewUtils.setVisible(heart2View, false);
    heart2View.setAlpha(0.0F);
    heart3View = new ContainerView(activity);
    heart3View.setTag("guideHeart3");
    heart3View.setImageResource(2131231629);
    localLayoutParams = new FrameLayout.LayoutParams(heartWidth, heartHeight);
    localLayoutParams.topMargin = heart3Top;
    localLayoutParams.leftMargin = heart3Left;
    container.addView(heart3View, localLayoutParams);
    ViewUtils.setVisible(heart3View, false);
    heart3View.setAlpha(0.0F);
    guideTextView = new EmoticonTextView(activity);
    guideTextView.setTag("guideText");
    guideTextView.setBackgroundResource(2131231627);
    guideTextView.setTextColor(activity.getResources().getColor(com.p1.mobile.putong.R.color.white));
    // Unit 1 is dip, so the label text is 12 dp; typeface style 1 makes it bold and gravity 17
    // centres it.
    guideTextView.setTextSize(1, 12.0F);
    guideTextView.setTypeface(Typeface.defaultFromStyle(1));
    guideTextView.setGravity(17);
    localLayoutParams = new FrameLayout.LayoutParams(textWidth, textHeight);
    localLayoutParams.topMargin = textTop;
    localLayoutParams.leftMargin = textLeft;
    container.addView(guideTextView, localLayoutParams);
    ViewUtils.setVisible(guideTextView, false);
    // Fills the label right away and schedules the first tick.
    refreshCountdown();
  }
  
  public final void refreshCountdown()
  {
    // Returns without scheduling anything when there is no label or remainingSeconds is -1.
    if (guideTextView == null) {
      return;
    }
    if (remainingSeconds == -1L) {
      return;
    }
    // Seconds are converted to milliseconds, so 90 s becomes 90000 ms. A null result from the
    // formatter ends the countdown.
    String str = CountdownFormatter.formatCountdown(1000L * remainingSeconds, false);
    if (countdownTask == null) {
      countdownTask = new CountdownTask(this);
    }
    if (str == null)
    {
      if (countdownTask != null) {
        // Unposting before the views are removed stops pending ticks from writing to a detached
        // label.
        UiHandler.removeCallbacks(countdownTask);
      }
      removeViews();
    }
    else
    {
      guideTextView.setText(str);
      // Refresh the countdown text once a minute
      UiHandler.postDelayedOn(PutongApp.context, countdownTask, 60000L);
    }
  }
  
  public final void removeViews()
  {
    // Each view is detached from the container only when non-null; the fields themselves are not
    // cleared.
    if (flagView != null) {
      container.removeView(flagView);
    }
    if (heart1View != null) {
      container.removeView(heart1View);
    }
    if (heart2View != null) {
      container.removeView(heart2View);
    }
    if (heart3View != null) {
      container.removeView(heart3View);
    }
    if (guideTextView != null) {
      container.removeView(guideTextView);
    }
  }
  
  static void startAnimation(GuideController guide, int[] values)
  {
    // Cancelling first keeps two runs from driving the same views at once when this is called
    // again.
    if (guide.animator != null) {
      guide.animator.cancel();
    }
    Animator[] animators = new Animator[2];
    // The pivot sits on the top edge, 24 dp in from the left, so the 36 dp wide flag swings from a
    // point on its top rather than from its centre.
    guide.flagView.setPivotX(DisplayUtils.dpToPx(24.0F));
    guide.flagView.setPivotY(0.0F);
    // ShowFlagTask runs when this part starts, so the hidden flag only becomes visible once it
    // begins to swing.
    animators[0] = AnimatorFactory2.setOnStart(AnimatorFactory2.animateProperty(guide.flagView, "rotation", 0L, 2500L, null, rotationKeyframes), new ShowFlagTask(guide));
    // Hearts 1, 2 and 3 get the time values 0, 100 and 200, each with 2000. Every heart fades from
    // 0 to 1 and back, spins down to 0 degrees from 160, 360 and 160 respectively, and shrinks to
    // 0.5, with heart 2 starting at 1.2. Hearts 1 and 2 move toward -60 dp in X while sinking to
    // 30 and 50 dp; heart 3 sinks 50 dp while drifting up to 15 dp left.
    animators[1] = AnimatorFactory2.playTogether(new Animator[] { AnimatorFactory2.setOnStart(AnimatorFactory2.playTogether(new Animator[] { AnimatorFactory2.animateProperty(guide.heart1View, "alpha", 0L, 2000L, null, new float[] { 0.0F, 0.5F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F }), AnimatorFactory2.animateProperty(guide.heart1View, "scaleX", 0L, 2000L, null, new float[] { 1.0F, 1.0F, 1.0F, 0.5F }), AnimatorFactory2.animateProperty(guide.heart1View, "scaleY", 0L, 2000L, null, new float[] { 1.0F, 1.0F, 1.0F, 0.5F }), AnimatorFactory2.animateProperty(guide.heart1View, "rotation", 0L, 2000L, null, new float[] { 160.0F, 0.0F }), AnimatorFactory2.animateProperty(guide.heart1View, "translationX", 0L, 2000L, null, new float[] { DisplayUtils.dpToPx(-60.0F) }), AnimatorFactory2.animateProperty(guide.heart1View, "translationY", 0L, 2000L, null, new float[] { DisplayUtils.dpToPx(5.0F), DisplayUtils.dpToPx(10.0F), DisplayUtils.dpToPx(20.0F), DisplayUtils.dpToPx(30.0F) }) }), new ShowHeart1Task(guide)), AnimatorFactory2.setOnStart(AnimatorFactory2.playTogether(new Animator[] { AnimatorFactory2.animateProperty(guide.heart2View, "alpha", 100L, 2000L, null, new float[] { 0.0F, 0.5F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F }), AnimatorFactory2.animateProperty(guide.heart2View, "scaleX", 100L, 2000L, null, new float[] { 1.2F, 1.2F, 1.0F, 0.5F }), AnimatorFactory2.animateProperty(guide.heart2View, "scaleY", 100L, 2000L, null, new float[] { 1.2F, 1.2F, 1.0F, 0.5F }), AnimatorFactory2.animateProperty(guide.heart2View, "rotation", 100L, 2000L, null, new float[] { 360.0F, 0.0F }), AnimatorFactory2.animateProperty(guide.heart2View, "translationX", 100L, 2000L, null, new float[] { DisplayUtils.dpToPx(-60.0F) }), AnimatorFactory2.animateProperty(guide.heart2View, "translationY", 100L, 2000L, null, new float[] { DisplayUtils.dpToPx(10.0F), DisplayUtils.dpToPx(25.0F), DisplayUtils.dpToPx(40.0F), DisplayUtils.dpToPx(50.0F) }) }), new LocationHistoryTaskC(guide)), AnimatorFactory2.setOnStart(AnimatorFactory2.playTogether(new Animator[] { AnimatorFactory2.animateProperty(guide.heart3View, "alpha", 200L, 2000L, null, new float[] { 0.0F, 0.5F, 1.0F, 1.0F, 1.0F, 1.0F, 0.0F }), AnimatorFactory2.animateProperty(guide.heart3View, "scaleX", 200L, 2000L, null, new float[] { 1.0F, 1.0F, 1.0F, 0.5F }), AnimatorFactory2.animateProperty(guide.heart3View, "scaleY", 200L, 2000L, null, new float[] { 1.0F, 1.0F, 1.0F, 0.5F }), AnimatorFactory2.animateProperty(guide.heart3View, "rotation", 200L, 2000L, null, new float[] { 160.0F, 0.0F }), AnimatorFactory2.animateProperty(guide.heart3View, "translationX", 200L, 2000L, null, new float[] { DisplayUtils.dpToPx(0.0F), DisplayUtils.dpToPx(-5.0F), DisplayUtils.dpToPx(-10.0F), DisplayUtils.dpToPx(-15.0F) }), AnimatorFactory2.animateProperty(guide.heart3View, "translationY", 200L, 2000L, null, new float[] { DisplayUtils.dpToPx(50.0F) }) }), new LocationHistoryTaskA(guide)) });
    // The set is stored here but not started; startAnimator calls start on it later.
    guide.animator = AnimatorFactory2.setOnEnd(AnimatorFactory2.playTogether(animators), new LocationHistoryTaskB(guide));
    UiHandler.postDelayedOn(guide.activity, new LocationHistoryTaskD(guide), 1000L);
  }
  
  static void showFlag(GuideController guide)
  {
    ViewUtils.setVisible(guide.flagView, true);
  }
  
  static void showHeart1(GuideController guide)
  {
    ViewUtils.setVisible(guide.heart1View, true);
  }
  
  static void showHeart2(GuideController guide)
  {
    ViewUtils.setVisible(guide.heart2View, true);
  }
  
  static void showHeart3(GuideController guide)
  {
    ViewUtils.setVisible(guide.heart3View, true);
  }
  
  static void updateTextVisibility(GuideController guide)
  {
    // The label is shown only when a countdown exists, that is, when remainingSeconds is not -1.
    ViewUtils.setVisible(guide.guideTextView, guide.remainingSeconds != -1L);
  }
  
  static void startAnimator(GuideController guide)
  {
    // Throws a NullPointerException if startAnimation has not yet stored an animator.
    guide.animator.start();
  }

  // ---- the steps the animation's tasks run: heart 3 shows as its part starts, heart 2 as its part
  // starts, the label is updated when the set ends, and the set starts after its delay.

  static void startGuide(GuideController guide)
  {
    showHeart3(guide);
  }

  static void refreshGuide(GuideController guide)
  {
    showHeart2(guide);
  }

  static void stopGuide(GuideController guide)
  {
    updateTextVisibility(guide);
  }

  static void resetGuide(GuideController guide)
  {
    startAnimator(guide);
  }
}
