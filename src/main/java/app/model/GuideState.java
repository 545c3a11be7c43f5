/*
 * Keeps one shared set of per-account guide and tip settings, each a preference whose key ends
 * with the current user id. getInstance builds the single instance with double-checked locking.
 * The constructor creates some preferences only for the message-see experiment branches active at
 * that moment, while the read-state flag, the tip fields and the animation fields are created on
 * first use. reset clears the instance and some fields, so the next getInstance builds a fresh
 * object whose keys use whatever user id is current then.
 */
package app.model;

public class GuideState {
  /**
   * Volatile so the unlocked null check in getInstance sees a fully built object.
   */
  private static volatile GuideState instance;
  private BooleanPreference stateFlag;
  public LongPreference tipsLastShow;
  private IntPref animCount;
  private LongPreference animLastShow;
  public IntPref tipsCount;
  LongPreference guideDate;
  StringPreference guideOther;
  LongPreference guideText;
  BooleanPreference guideBannerShow;
  /** Whether the recommend tab's guide was shown. */
  public BooleanPreference recommendTabShown = new BooleanPreference(
      "recommend_tab_shown_" + PutongApp.accountManager.getUserId(), false);
  /** Whether the svip trial's guide was shown, and when the trial started (0 before it starts). */
  public BooleanPreference svipTestGuideShown = new BooleanPreference(
      "svip_test_guide_shown_" + PutongApp.accountManager.getUserId(), false);
  public LongPreference svipTestStartTime = new LongPreference(
      "svip_test_start_time_" + PutongApp.accountManager.getUserId(), (long)0);

  public final boolean isGuideBannerShow() {
    return guideBannerShow.get();
  }

  /**
   * Creates the flag on first call, with the given value as its default, then stores the value;
   * when no experiment branch matches, the flag stays null and the call has no effect.
   */
  public final synchronized void setState(Boolean show) {
    if (stateFlag == null) {
      initStateFlag(show);
    }
    if (stateFlag != null) {
      stateFlag.set(show);
    }
  }

  /**
   * Both branches build the same key; with none of the three experiments active the field is left
   * as it was.
   */
  public final void initStateFlag(Boolean show) {
    if (AbTestUtils.isMessageSeeExp4()) {
      stateFlag = new BooleanPreference(
          "have_read_state_" + PutongApp.accountManager.getUserId(), show);
    } else if (AbTestUtils.isMessageSeeExp2() || AbTestUtils.isMessageSeeExp3()) {
      stateFlag = new BooleanPreference(
          "have_read_state_" + PutongApp.accountManager.getUserId(), show);
    }
  }

  public final synchronized boolean getState() {
    return stateFlag.get();
  }

  /**
   * Which fields exist depends on the experiment flags when the instance is built: guideText only
   * for experiment 2, guideBannerShow only for experiment 3.
   */
  private GuideState() {
    if (AbTestUtils.isMessageSeeExp4()) {
      tipsCount = new IntPref("have_read_tips_count_" + PutongApp.accountManager.getUserId(), 0);
    }
    if (AbTestUtils.isMessageSeeExp2() || AbTestUtils.isMessageSeeExp3()) {
      guideDate = new LongPreference(
          "have_read_guide_date_" + PutongApp.accountManager.getUserId(), (long)0);
      guideOther = new StringPreference(
          "have_read_guide_other_" + PutongApp.accountManager.getUserId(), "");
      if (AbTestUtils.isMessageSeeExp2()) {
        guideText = new LongPreference(
            "have_read_guide_text_" + PutongApp.accountManager.getUserId(), (long)0);
      }
      if (AbTestUtils.isMessageSeeExp3()) {
        guideBannerShow = new BooleanPreference(
            "have_read_guide_banner_show_" + PutongApp.accountManager.getUserId(), true);
      }
    }
  }

  /**
   * True when shown fewer than 3 times and more than 48 hours (172,800,000 ms) have passed since
   * the last showing; for example, a count of 2 and a last showing 49 hours ago gives true.
   */
  public final boolean shouldShowAnim() {
    return getAnimCount().get() < 3 && DateUtils2.now() - getAnimLastShow().get() > 48 * 60 * 60 *
        1000;
  }

  final LongPreference getAnimLastShow() {
    if (animLastShow == null) {
      animLastShow = new LongPreference(
          "have_sent_anim_last_show_" + PutongApp.accountManager.getUserId(), (long)0);
    }
    return animLastShow;
  }

  final IntPref getAnimCount() {
    if (animCount == null) {
      animCount =
          new IntPref("have_sent_anim_count_" + PutongApp.accountManager.getUserId(), 0);
    }
    return animCount;
  }

  public final boolean shouldShowTips() {
    ensureTipsFields();
    boolean canShowedByTimes = tipsCount.get() < 3;
    boolean canShowedByTime = DateUtils2.now() - tipsLastShow.get() > 2 * 24 * 60 * 60 * 1000;
    return canShowedByTimes && canShowedByTime;
  }

  /**
   * Recreates both preferences when either is null, so a tipsCount made alone in the constructor
   * is rebuilt together with tipsLastShow; the 0 defaults let the first time check pass.
   */
  public final void ensureTipsFields() {
    if (tipsCount == null || tipsLastShow == null) {
      tipsCount =
          new IntPref("have_read_tips_count_" + PutongApp.accountManager.getUserId(), 0);
      tipsLastShow = new LongPreference(
          "have_read_tips_last_show_" + PutongApp.accountManager.getUserId(), (long)0);
    }
  }

  public static GuideState getInstance() {
    if (instance == null) {
      synchronized (GuideState.class) {
        // Second check inside the lock stops two threads that both saw null from building two
        // instances.
        if (instance == null) {
          instance = new GuideState();
        }
      }
    }
    return instance;
  }

  /**
   * Clearing instance makes the next getInstance construct a new object, which reads the user id
   * again for every key.
   */
  public final synchronized void reset() {
    stateFlag = null;
    tipsLastShow = null;
    tipsCount = null;
    instance = null;
  }
}
