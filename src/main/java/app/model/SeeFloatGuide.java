/*
 * Runs a one-time animated "someone liked you" alert anchored to a toolbar menu item, and keeps
 * the static state that decides when the picks guide, the see guide and the see float may appear.
 * showAlert posts the display work to the UI thread. playAlert builds the overlay views on its
 * first run, sets the message and badge text, then chains five animator groups and keeps the chain
 * in runningAnimator, which hide, onTipClick and isAnimating read. The static record methods
 * update counters, per-user preferences and lastGuideShowTime, and the should methods test them.
 * The reset methods clear the in-memory values and drop the cached preference handles.
 */
package app.model;

import android.animation.Animator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.vip.LikersAct;

/**
 * All gating counters and flags are static, so every instance in the process shares them, and the
 * ones not backed by a preference start from zero again in each new process.
 */
public final class SeeFloatGuide {
    /**
     * Cached preference handle, null until the first lookup builds it with a key that includes the
     * current user id. resetPicksGuide sets it back to null so the key is rebuilt for whoever is
     * signed in next.
     */
    private static LongPreference picksGuideLastShowTimePref = null;
    private static IntPref seeGuideShowCountPref = null;
    private static LongPreference seeGuideLastShowTimePref = null;
    /**
     * Kept in memory only. shouldShowPicksGuide passes while this is 0 or 1, so at most two picks
     * guides show per process: 0 passes, the first record makes it 1 and it still passes, the
     * second record makes it 2 and it fails.
     */
    private static int picksShowCount = 0;
    /**
     * Compared with 1 by both gates. The see guide needs launchCount of 1 or less and the see
     * float needs more than 1, so the two do not pass in the same launch.
     */
    private static int launchCount = 0;
    /**
     * Set by recordSeeGuideShown. isSeeFloatEnabled needs it to be true.
     */
    private static boolean seeGuideShown = false;
    private static boolean seeFloatDismissed = false;
    private static int seeFloatShownCount = 0;
    /**
     * Raised by incrementTabVisitCount. shouldShowSeeFloatAfterTabs needs at least 15.
     */
    private static int tabVisitCount = 0;
    // 最近一次展示引导的时间
    public static long lastGuideShowTime = 0L;

    /**
     * The sequential chain built by playAlert. hide and onTipClick cancel it and set it to null.
     */
    public Animator runningAnimator;
    /** Counts down the time the shown guide stays up; MainAct cancels it and hides the guide early. */
    public android.os.CountDownTimer timer;
    /**
     * Null until playAlert creates it, like every overlay view below. resetViews dereferences
     * these views, so it may only run once viewsCreated is true.
     */
    public EmoticonTextView sumView;

    /*
     * Sum/edge/drop/menu information
     */
    FrameLayout container;
    ImageView dropView;
    ImageView dropNewView;
    ImageView edgeView;
    FrameLayout tipLayout;
    TextView tipText;
    ZoomLayout avatarView;
    MenuItem menuItem;
    /**
     * Supplies the screen position and width used to place every overlay. showAlert returns false
     * when it is null.
     */
    View anchorView;
    Act activity;

    /**
     * Set once, before the views are built. After that, playAlert reuses the views through
     * resetViews instead of adding new ones to the container.
     */
    boolean viewsCreated;

    //<editor-folder desc="Layouts">
    int statusBarHeight;
    /**
     * Filled by getLocationOnScreen. Its x value is then moved 8dp right and used as the left edge
     * of the drop and of the badge.
     */
    int[] anchorLocation = {0, 0};
    /**
     * The layout fields below are pixel values computed once in playAlert from dp constants and
     * the anchor position. They are not recomputed, so a later anchor move is not followed.
     */
    int barHeight;
    int barBottom;
    int tipMaxWidth;
    int sumTop;
    int sumLeft;
    int edgeWidth;
    int edgeHeight;
    int dropSize;
    int dropEndY;
    int dropReboundY;
    int tipPaddingH;
    int tipPaddingTop;
    int tipPaddingBottom;
    int tipRight;
    int tipTop;
    int tipShakeDistance;
    int avatarSize;
    //</editor-folder>
    String alertType;
    int textLeftMargin;

    //<editor-folder desc="Init">
    public SeeFloatGuide(Act act, FrameLayout container, MenuItem menuItem, View actionView) {
        this.activity = act;
        this.container = container;
        this.menuItem = menuItem;
        this.anchorView = actionView;
    }

    /**
     * Undoes every scale, translation and alpha the animation chain changes, then hides the four
     * overlays. Each overlay becomes visible again only when its start callback fires in the next
     * run. The menu action view gets alpha 1 back so it is not left invisible if the chain stopped
     * halfway.
     */
    public final void resetViews() {
        dropView.setScaleX(1f);
        dropView.setScaleY(1f);
        dropView.setTranslationX(0f);
        dropView.setTranslationY(0f);
        edgeView.setScaleX(1f);
        edgeView.setScaleY(1f);
        edgeView.setTranslationX(0f);
        edgeView.setTranslationY(0f);
        sumView.setScaleX(1f);
        sumView.setScaleY(1f);
        sumView.setTranslationX(0f);
        sumView.setTranslationY(0f);
        menuItem.getActionView().setAlpha(1f);
        dropView.setAlpha(1f);
        edgeView.setAlpha(1f);
        sumView.setAlpha(1f);
        tipLayout.setAlpha(1f);

        ViewUtils.setVisible(dropView, false);
        ViewUtils.setVisible(edgeView, false);
        ViewUtils.setVisible(sumView, false);
        ViewUtils.setVisible(tipLayout, false);
    }

    /**
     * Stops the running alert and puts the overlay views back, hidden. Does nothing before the
     * views were made.
     */
    public final void hide() {
        // Cancelling first stops the chain from moving views while they are being reset.
        if (runningAnimator != null) {
            runningAnimator.cancel();
            runningAnimator = null;
        }
        if (viewsCreated) {
            resetViews();
        }
    }

    /**
     * Returns true once the work is posted, before anything is shown. It returns false only when
     * there is no anchor. The runnable receives the values in a different order than this method's
     * parameters.
     */
    public final boolean showAlert(int likersCount, int newUsersCount, String avatarUrl, String type, String jobType) {
        if (this.anchorView == null) return false;
        UiHandler.post(new OwnerRunnableSeven(this, this.anchorView, type, likersCount, newUsersCount, jobType, avatarUrl));
        return true;
    }

    /**
     * False both when no chain was built and when a built chain has finished or been cancelled.
     */
    public final boolean isAnimating() {
        return this.runningAnimator != null && this.runningAnimator.isRunning();
    }

    /** The guide shows while its animation runs. */
    public final boolean isShowing() {
        return isAnimating();
    }

    /**
     * Same behaviour and return value as showAlert.
     */
    public final boolean show(int likersCount, int newUsersCount, String avatarUrl, String type, String jobType) {
        return showAlert(likersCount, newUsersCount, avatarUrl, type, jobType);
    }

    //</editor-folder>
    public static String getJobTypeLabel(final Occupation2 occupation) {
        if (occupation == null) return null;
        if (PickCardFactory.isFemaleUser()) {
            switch (occupation) {
                case engineer:
                    return "美女工程师";
                case teacher:
                    return "美女教师";
                case doctor:
                    return "美女医生";
                case support:
                    return "美女客服";
                case product:
                    return "美女产品经理";
                case business:
                    return "美女商务";
                case design:
                    return "美女设计师";
                case founder:
                    return "美女创始人";
                case pr:
                    return "美女公关";
                case personnel:
                    return "美女人事";
                case administration:
                    return "美女行政";
                case finance:
                    return "美女财务";
                case lawyer:
                    return "美女律师";
                case nurse:
                    return "美女护士";
                case fitness:
                    return "美女教练";
                case firmabs:
                    return "健身美女";
                case longhair:
                    return "长发美女";
                default:
                    return "";
            }
        }
        // Matched by the ordinal position of the occupation constant
        switch (occupation.ordinal()) {
            case 1:
                return "工程师";
            case 5:
                return "产品经理";
            case 6:
                return "商务精英";
            case 8:
                return "创始人";
            case 18:
                return "高管";
            case 19:
                return "咨询顾问";
            case 20:
                return "市场经理";
            case 21:
                return "法务";
            case 22:
                return "金融精英";
            default:
                return "";
        }
    }

    /**
     * Formats a liker count for display.
     */
    public static String getCountText(final int _likersCount) {
        if (PickCardFactory.hasNoLikers()) {
            AbTestUtils.isOldFlowDisabled();
        }
        // The shown text comes from DateUtils2.formatCount. playAlert uses this both for the tip
        // message and for the badge.
        return DateUtils2.formatCount(_likersCount);
    }
    //<editor-folder desc="算法">
    //<editor-folder desc="Picks Guide" />
    private static LongPreference picksGuideLastShowTimePrefs() {
        if (picksGuideLastShowTimePref == null) {
            if (AbTestUtils.isBlurTabEnabled() || AbTestUtils.isBlurSidebarTab()) {
                final String userId = PutongApp.accountManager.getUserId();
                picksGuideLastShowTimePref = new LongPreference("picks_tab_guide_last_show_time_after_launch_" + userId, 0L);
            } else {
                final String userId = PutongApp.accountManager.getUserId();
                picksGuideLastShowTimePref = new LongPreference("picks_entry_guide_last_show_time_after_launch_" + userId, 0L);
            }
        }

        return picksGuideLastShowTimePref;
    }

    public static boolean shouldShowPicksGuide()  {
        // Reads the stored last show time, which defaults to 0 when none was saved, and compares
        // it with the server clock rather than the device clock.
        return (picksShowCount <= 1) && DateUtils2.isIntervalPassed(PutongApp.serverClock.nowMillis(), (long) picksGuideLastShowTimePrefs().get(), 1);
    }

    /**
     * Also writes the shared lastGuideShowTime, so a picks guide also holds back the see float for
     * 13 seconds.
     */
    public static void recordPicksGuideShown(long now) {
        picksShowCount++;
        picksGuideLastShowTimePrefs().set(now);
        lastGuideShowTime = now;
    }

    /**
     * Only the cache and the in-memory values are cleared. The stored time stays under its key,
     * and the next lookup rebuilds the key from the current user id.
     */
    public static void resetPicksGuide() {
        picksGuideLastShowTimePref = null;
        picksShowCount = 0;
        lastGuideShowTime = 0;
    }

    //</editor-folder>
    //<editor-folder desc="See Guide" />
    private static LongPreference seeGuideLastShowTimePrefs() {
        if (seeGuideLastShowTimePref == null) {
            if (AbTestUtils.isBlurTabEnabled() || AbTestUtils.isBlurSidebarTab()) {
                seeGuideLastShowTimePref = new LongPreference("see_tab_guide_last_show_time_after_launch_" + PutongApp.accountManager.getUserId(), 0L);
            } else {
                seeGuideLastShowTimePref = new LongPreference("see_entry_guide_last_show_time_after_launch_" + PutongApp.accountManager.getUserId(), 0L);
            }
        }

        return seeGuideLastShowTimePref;
    }

    /**
     * Unlike the time preference, this key does not depend on the experiment flags.
     */
    private static IntPref seeGuideShowCountPrefs() {
        if (seeGuideShowCountPref == null) {
            seeGuideShowCountPref = new IntPref("see_entry_guide_show_times_after_launch_" + PutongApp.accountManager.getUserId(), 0);
        }

        return seeGuideShowCountPref;
    }

    /**
     * This check also writes: once the interval since the stored last show has passed, it sets the
     * stored count to 0. For example, in the second float experiment a female user with a stored
     * count of 4 is blocked, but after the interval the count becomes 0 and 0 < 4 lets the guide
     * show again.
     */
    public static boolean shouldShowSeeGuide() {
        long now = DateUtils2.currentTimeMillis();
        if (DateUtils2.isIntervalPassed(now, (long) seeGuideLastShowTimePrefs().get(), 1)) {
            seeGuideShowCountPrefs().set(0);
        }

        int maxShowTime;
        // A limit of -1 means no limit. Only a known user who is not female in the second
        // experiment gets it. A null user falls through to 4.
        if (AbTestUtils.isFloatAlertExp1()) {
            maxShowTime = 2;
        } else if (AbTestUtils.isFloatAlertExp2()) {
            UserProfile user = PutongApp.userSession.sessionManager.getCurrentUser();
            if (user != null && user.gender != Gender.female) {
                maxShowTime = -1;
            } else {
                maxShowTime = 4;
            }
        } else {
            maxShowTime = 1;
        }

        // Only the first launch counted in this process can show the see guide.
        return (launchCount <= 1) && (maxShowTime < 0 || (int) seeGuideShowCountPrefs().get() < maxShowTime);
    }

    /**
     * Needs 15 or more tab visits plus every condition of isSeeFloatEnabled.
     */
    public static boolean shouldShowSeeFloatAfterTabs() {
        return tabVisitCount >= 15 && isSeeFloatEnabled();
    }

    /**
     * True only while a float experiment is on, after the see guide has been shown in this
     * process, before any dismissal, and before the float itself has been shown.
     */
    public static boolean isSeeFloatEnabled() {
        return AbTestUtils.isFloatAlertAny() && !seeFloatDismissed && seeGuideShown && seeFloatShownCount == 0;
    }

    /**
     * Both branches need a later launch, the SEE_FLOAT type, 13000 ms since lastGuideShowTime, and
     * either the no-likers mode or a positive liker count. In the second experiment, males have no
     * float limit, females are limited to 4, and other genders fail. Every other float experiment
     * is limited to 2.
     */
    public static boolean shouldShowForType(ResponseTypes.ShowType showType) {
        if (AbTestUtils.isFloatAlertAny()) {
            UserProfile user =PutongApp.userSession.sessionManager.getCurrentUser();
            return launchCount > 1 && showType == ResponseTypes.ShowType.SEE_FLOAT && user != null
                    && (AbTestUtils.isFloatAlertExp2() ? (user.gender == Gender.male || (user.gender == Gender.female && seeFloatShownCount < 4)) : seeFloatShownCount < 2)
                    && DateUtils2.currentTimeMillis() - lastGuideShowTime >= 13000L
                    && (PickCardFactory.hasNoLikers() || PutongApp.userSession.likersInfo.likerCount.get() > 0L);
        } else {
            // Without a float experiment, the float can show only once per process.
            return launchCount > 1 && seeFloatShownCount == 0 && showType == ResponseTypes.ShowType.SEE_FLOAT
                    && DateUtils2.currentTimeMillis() - lastGuideShowTime >= 13000L
                    && (PickCardFactory.hasNoLikers() || PutongApp.userSession.likersInfo.likerCount.get() > 0L);
        }
    }

    public static void incrementLaunchCount() {
        launchCount += 1;
    }

    public static void incrementTabVisitCount() {
        tabVisitCount += 1;
    }

    /**
     * Reads the stored count and writes it back plus one. It also sets seeGuideShown, which
     * isSeeFloatEnabled needs.
     */
    public static void recordSeeGuideShown(long now) {
        seeGuideShowCountPrefs().set((int) seeGuideShowCountPrefs().get() + 1);
        seeGuideLastShowTimePrefs().set(now);
        lastGuideShowTime = now;
        seeGuideShown = true;
    }

    /**
     * Updating lastGuideShowTime here makes the 13-second wait start again from the dismissal as
     * well.
     */
    public static void recordSeeFloatDismissed(long now) {
        seeFloatDismissed = true;
        lastGuideShowTime = now;
    }

    public static void recordSeeFloatShown(long now) {
        seeFloatShownCount += 1;
        lastGuideShowTime = now;
    }

    /**
     * Clears every see-related in-memory value and drops both cached preference handles. The
     * stored count and time stay under their old keys.
     */
    public static void resetSeeFloat() {
        seeGuideLastShowTimePref = null;
        seeGuideShowCountPref = null;
        launchCount = 0;
        seeGuideShown = false;
        seeFloatDismissed = false;
        seeFloatShownCount = 0;
        lastGuideShowTime = 0;
        tabVisitCount = 0;
    }
    //</editor-folder>
    //</editor-folder>

    //<editor-folder desc="Alert">
    static void onTipClick(SeeFloatGuide guide, View view) {
        PutongApp.tracker.trackEvent(false, "see_float_alert.click", false, new Object[]{"alertType", guide.alertType});
        if (PickCardFactory.hasNoLikers()) {
            if (!PurchaseFlags.isSeePicksV2Enabled() && !PurchaseFlags.isSeePicksV2Group()) {
                if (AbTestUtils.isVipCenterEnabled()) {
                    VipPage.open(guide.activity, false, null, "seeFloat");
                } else {
                    PickCardFactory.openPurchase(guide.activity, "seeFloat");
                }
            } else {
                GuideLauncher.showGuide(guide.activity, PickCardFactory.PurchaseType.TYPE_GET_SEE_PICKS_V2,
                        PickCardFactory.CardType.see_picks_group, false, "seePicksPageSee");
            }
        } else {
            guide.activity.startActivity(new Intent(guide.activity, LikersAct.class));
        }
        // Views are reset only when a chain is still referenced. After a hide, runningAnimator is
        // already null, so nothing is reset twice.
        if (guide.runningAnimator != null) {
            guide.runningAnimator.cancel();
            guide.runningAnimator = null;
            guide.resetViews();
        }
    }

    /**
     * Defers the alert through ViewUtils.doOnLayout, so the task runs once the view has been laid
     * out.
     */
    static void showAlertAfterLayout(SeeFloatGuide guide, View view, String alertType, int count, int newCount,
                                     String label, String avatarUrl) {
        ViewUtils.doOnLayout(view, new ShowAlertTask(guide, alertType, count, newCount, label, avatarUrl));
    }

    /**
     * Uses alpha instead of visibility, so the menu item keeps its space in the toolbar while the
     * drop stands in for it.
     */
    static void hideActionView(SeeFloatGuide guide, View view) {
        view.setAlpha(0f);
    }

    /**
     * Shows the view it is given, not guide.dropView. playAlert passes the drop view here through
     * its start callback.
     */
    static void showDrop(SeeFloatGuide guide, ImageView view) {
        ViewUtils.setVisible(view, true);
    }

    static void showEdge(SeeFloatGuide guide) {
        ViewUtils.setVisible(guide.edgeView, true);
    }

    static void showSum(SeeFloatGuide guide) {
        ViewUtils.setVisible(guide.sumView, true);
    }

    /**
     * The show event is logged here, when the tip actually appears, not when the alert is
     * requested.
     */
    static void showTip(SeeFloatGuide guide) {
        ViewUtils.setVisible(guide.tipLayout, true);
        PutongApp.tracker.trackEvent(false, "see_float_alert.show", false, new Object[]{"alertType", guide.alertType});
    }

    static void hideTip(SeeFloatGuide guide) {
        ViewUtils.setVisible(guide.tipLayout, false);
    }

    static void hideDrop(SeeFloatGuide guide) {
        ViewUtils.setVisible(guide.dropView, false);
    }

    static void hideSum(SeeFloatGuide guide) {
        ViewUtils.setVisible(guide.sumView, false);
    }

    static void restoreActionView(SeeFloatGuide guide) {
        guide.menuItem.getActionView().setAlpha(1f);
    }

    static void hideEdge(SeeFloatGuide guide) {
        ViewUtils.setVisible(guide.edgeView, false);
    }

    /**
     * Builds or reuses the overlays, fills in the text and avatar, then runs five phases one after
     * another: the drop falls, it rebounds, the badge and tip pop in, the tip shakes, and
     * everything fades out. The result is stored in runningAnimator.
     */
    static void playAlert(SeeFloatGuide guide, String alertType, int count, int newCount, String label,
                          String avatarUrl, int[] location) {
        // Cancels the previous chain. The reference is replaced at the end of this method.
        if (guide.runningAnimator != null) {
            guide.runningAnimator.cancel();
        }
        guide.alertType = alertType;
        Act activity = guide.activity;
        // The tip uses the new count when it is above zero, and the badge always shows the total.
        // For example, count 12 and newCount 3 give a tip with 3 in its "again" wording and a
        // badge showing 12.
        boolean hasNew = newCount > 0;
        String countText;
        if (hasNew) {
            countText = getCountText(newCount);
        } else {
            countText = getCountText(count);
        }
        String message;
        // Inside a float experiment, the message comes from inline formats. The job label takes
        // priority, and without one the format is chosen by the user's gender and by hasNew.
        if (AbTestUtils.isFloatAlertAny()) {
            if (TextUtils.isEmpty(label)) {
                String format;
                if (PickCardFactory.isFemaleUser()) {
                    format = hasNew ? "又有%s个美女喜欢了你！" : "有%s个美女喜欢了你，快看看！";
                } else if (PickCardFactory.isMaleUser()) {
                    format = hasNew ? "又有%s个帅哥喜欢了你！" : "有%s个帅哥喜欢了你，快看看！";
                } else {
                    format = hasNew ? "又有%s个人喜欢了你！" : "有%s个人喜欢了你，快看看！";
                }
                message = String.format(format, countText);
            } else {
                message = String.format("又有%s位%s喜欢了你！", countText, label);
            }
        } else {
            // Outside the experiments, one of four string resources is chosen by female or not and
            // by hasNew, with countText as its argument.
            message = activity.getString(PickCardFactory.isFemaleUser()
                    ? (hasNew ? 2131690945 : 2131690943)
                    : (hasNew ? 2131690946 : 2131690944), countText);
        }

        // The overlay views are created once, positioned relative to the anchor view
        if (!guide.viewsCreated) {
            // The flag is set before the views are built, so later calls take the reset path.
            guide.viewsCreated = true;
            guide.anchorView.getLocationOnScreen(guide.anchorLocation);
            // tipRight is the distance from the anchor's right edge to the screen's right edge,
            // plus 2dp. If it is over 10dp, half the anchor width is taken off. For example, at 3
            // px per dp with a 1080 px screen, anchor x 900 and width 120: 1080 - 1020 + 6 = 66,
            // which is over 30, so 66 - 60 = 6.
            guide.tipRight = ViewUtils.getScreenSize(PutongApp.context).x
                    - (guide.anchorView.getWidth() + guide.anchorLocation[0]) + DisplayUtils.dp(2.0F);
            if (guide.tipRight > DisplayUtils.dp(10.0F)) {
                guide.tipRight -= guide.anchorView.getWidth() / 2;
            }
            // This must come after tipRight, which needs the unshifted x. The shifted x is used
            // for the drop, the edge and the badge.
            guide.anchorLocation[0] = guide.anchorLocation[0] + DisplayUtils.dp(8.0F);
            guide.statusBarHeight = ViewUtils.getStatusBarHeight();
            guide.barHeight = DisplayUtils.dp(56.0F);
            guide.barBottom = guide.statusBarHeight + guide.barHeight;
            guide.dropSize = DisplayUtils.dp(34.0F);
            // The drop falls to 10dp below the bar, then rebounds to 10dp above the bar's bottom.
            guide.dropEndY = guide.barBottom + DisplayUtils.dp(10.0F);
            guide.dropReboundY = guide.barBottom - DisplayUtils.dp(10.0F);
            guide.edgeWidth = DisplayUtils.dp(82.0F);
            guide.edgeHeight = DisplayUtils.dp(20.0F);
            guide.sumTop = guide.statusBarHeight + DisplayUtils.dp(3.0F);
            guide.sumLeft = guide.anchorLocation[0] + DisplayUtils.dp(18.0F);
            guide.avatarSize = DisplayUtils.dp(24.0F);
            guide.textLeftMargin = DisplayUtils.dp(30.0F);
            guide.tipMaxWidth = DisplayUtils.dp(210.0F);
            guide.tipTop = guide.barBottom + DisplayUtils.dp(4.0F);
            guide.tipPaddingH = DisplayUtils.dp(14.0F);
            guide.tipPaddingTop = DisplayUtils.dp(25.0F);
            guide.tipPaddingBottom = DisplayUtils.dp(10.0F);
            guide.tipShakeDistance = DisplayUtils.dp(1.0F);

            guide.edgeView = new ImageView(guide.activity);
            guide.edgeView.setTag("edge");
            guide.edgeView.setImageResource(2131231746);
            FrameLayout.LayoutParams edgeParams = new FrameLayout.LayoutParams(guide.edgeWidth, guide.edgeHeight);
            // The edge's bottom lines up with the bar's bottom. The left margin centers the 82dp
            // edge under the 34dp drop, starting 24dp to its left.
            edgeParams.topMargin = guide.barBottom - guide.edgeHeight;
            edgeParams.leftMargin = guide.anchorLocation[0] - (guide.edgeWidth - guide.dropSize) / 2;
            guide.container.addView(guide.edgeView, edgeParams);
            ViewUtils.setVisible(guide.edgeView, false);

            guide.dropView = new ImageView(guide.activity);
            guide.dropView.setTag("drop");
            guide.dropView.setImageResource(2131231745);
            FrameLayout.LayoutParams dropParams = new FrameLayout.LayoutParams(guide.dropSize, guide.dropSize);
            // The drop starts one drop-height above the container's top. Moving it down by
            // dropEndY brings it just under the bar.
            dropParams.topMargin = -guide.dropSize;
            dropParams.leftMargin = guide.anchorLocation[0];
            guide.container.addView(guide.dropView, dropParams);
            ViewUtils.setVisible(guide.dropView, false);

            guide.dropNewView = new ImageView(guide.activity);
            guide.dropNewView.setTag("dropNew");
            guide.dropNewView.setImageResource(2131231745);
            FrameLayout.LayoutParams dropNewParams = new FrameLayout.LayoutParams(guide.dropSize, guide.dropSize);
            dropNewParams.topMargin = -guide.dropSize;
            dropNewParams.leftMargin = guide.anchorLocation[0];
            guide.container.addView(guide.dropNewView, dropNewParams);
            ViewUtils.setVisible(guide.dropNewView, false);

            guide.sumView = new EmoticonTextView(guide.activity);
            guide.sumView.setTag("sum");
            guide.sumView.setBackgroundResource(2131230931);
            guide.sumView.setTextColor(guide.activity.getResources().getColor(com.p1.mobile.putong.R.color.white));
            guide.sumView.setTextSize(1, 12.0F);
            guide.sumView.setTypeface(Fonts.getTypeface(3));
            // Wrap-content in both directions, so the badge grows with the count text.
            FrameLayout.LayoutParams sumParams = new FrameLayout.LayoutParams(-2, -2);
            sumParams.topMargin = guide.sumTop;
            sumParams.leftMargin = guide.sumLeft;
            guide.container.addView(guide.sumView, sumParams);
            ViewUtils.setVisible(guide.sumView, false);

            guide.tipLayout = new FrameLayout(guide.activity);
            guide.tipLayout.setTag("tip");
            guide.tipLayout.setBackgroundResource(2131233491);
            FrameLayout.LayoutParams tipParams = new FrameLayout.LayoutParams(-2, -2);
            tipParams.gravity = 8388613;
            tipParams.topMargin = guide.tipTop;
            tipParams.rightMargin = guide.tipRight;
            // The same params object is set here and passed again to addView below.
            guide.tipLayout.setLayoutParams(tipParams);
            guide.tipLayout.setPadding(guide.tipPaddingH, guide.tipPaddingTop, guide.tipPaddingH, guide.tipPaddingBottom);

            guide.tipText = new TextView(guide.activity);
            guide.tipText.setTextColor(guide.activity.getResources().getColor(com.p1.mobile.putong.R.color.white));
            guide.tipText.setTextSize(1, 14.0F);
            guide.tipText.setTypeface(Fonts.getTypeface(3));
            guide.tipText.setGravity(16);
            guide.tipText.setMaxWidth(guide.tipMaxWidth);
            FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(-2, -2);
            // The 30dp left margin leaves room for the 24dp avatar, which is centered vertically
            // at the tip's left edge.
            textParams.leftMargin = guide.textLeftMargin;
            textParams.gravity = 16;

            // Round avatar with a white border
            guide.avatarView = new ZoomLayout(guide.activity);
            AnimationConfig roundParams = new AnimationConfig();
            roundParams.roundAsCircle = true;
            roundParams.borderWidth = DisplayUtils.dp(1.0F);
            roundParams.borderColor = guide.activity.getResources().getColor(com.p1.mobile.putong.R.color.white);
            guide.avatarView.holder.hierarchy.setRoundParams(roundParams);
            guide.avatarView.holder.hierarchy.setLayerDrawable(1, Drawables.get(guide.activity, 2131232877));
            guide.avatarView.holder.hierarchy.setLayerDrawable(5, Drawables.get(guide.activity, 2131232877));
            guide.avatarView.holder.hierarchy.setScaleMode(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
            FrameLayout.LayoutParams avatarParams = new FrameLayout.LayoutParams(guide.avatarSize, guide.avatarSize);
            avatarParams.gravity = 16;

            // The text is added before the avatar, so the avatar is drawn on top where they
            // overlap.
            guide.tipLayout.addView(guide.tipText, textParams);
            guide.tipLayout.addView(guide.avatarView, avatarParams);
            guide.container.addView(guide.tipLayout, tipParams);
            ViewUtils.setVisible(guide.tipLayout, false);
            guide.tipLayout.setOnClickListener(new OwnerClickListener3(guide));
        } else {
            // When the views already exist, their state is reset instead, so leftovers from a
            // cancelled run do not carry over.
            guide.resetViews();
        }
        guide.tipText.setText(message);
        // The badge shows the total count, not the new count used in the tip message.
        guide.sumView.setText(getCountText(count));
        // An image is requested only for a non-empty URL. Otherwise no load is started for the
        // avatar view.
        if (!TextUtils.isEmpty(avatarUrl)) {
            PutongApp.imageLoader.load(guide.avatarView, avatarUrl);
        }

        // Filled in order and played one after another, so each phase starts only when the one
        // before it ends.
        Animator[] animators = new Animator[5];

        // The drop falls from the menu icon while the edge appears under the bar
        ImageView dropView = guide.dropView;
        View actionView = guide.menuItem.getActionView();
        Animator actionFadeOut = AnimatorFactory2.ofFloat(actionView, "alpha", 150L, 150L, null, 1.0F, 0.0F);
        Animator dropFall = AnimatorFactory2.ofFloat(dropView, "translationY", 0L, 300L, null, 0.0F, guide.dropEndY);
        Animator dropScaleX = AnimatorFactory2.ofFloat(dropView, "scaleX", 0L, 300L, null, 0.5F, 1.0F);
        Animator dropScaleY = AnimatorFactory2.ofFloat(dropView, "scaleY", 0L, 300L, null, 0.5F, 1.0F);
        Animator edgeFadeIn = AnimatorFactory2.ofFloat(guide.edgeView, "alpha", 150L, 150L, null, 0.0F, 1.0F);
        Animator edgeDrop = AnimatorFactory2.ofFloat(guide.edgeView, "translationY", 150L, 150L, null, 0.0F, guide.edgeHeight);
        // Start callbacks make the hidden drop and edge visible only when their animators begin.
        // The end callback sets the action view's alpha to 0 once its fade-out finishes.
        animators[0] = AnimatorFactory2.playTogether(AnimatorFactory2.doOnEnd(actionFadeOut, new HideActionViewCallback(guide, actionView)),
                AnimatorFactory2.doOnStart(dropFall, new ShowDropCallback(guide, dropView)), dropScaleX, dropScaleY,
                AnimatorFactory2.doOnStart(edgeFadeIn, new ShowEdgeCallback(guide)), edgeDrop);

        // The drop bounces back and the edge springs up
        animators[1] = AnimatorFactory2.playTogether(
                AnimatorFactory2.ofFloat(guide.dropView, "translationY", 0L, 200L, null, guide.dropEndY, guide.dropReboundY),
                AnimatorFactory2.ofFloat(guide.edgeView, "scaleY", 0L, 200L, null, 1.0F, 0.0F),
                AnimatorFactory2.ofFloat(guide.edgeView, "translationY", 0L, 200L, null, guide.edgeHeight, 0.0F));

        // Count badge and tip pop in
        Animator sumFadeIn = AnimatorFactory2.ofFloat(guide.sumView, "alpha", 200L, 200L, null, 0.0F, 1.0F);
        Animator sumScaleX = AnimatorFactory2.ofFloat(guide.sumView, "scaleX", 200L, 200L, null, 0.1F, 1.0F);
        Animator sumScaleY = AnimatorFactory2.ofFloat(guide.sumView, "scaleY", 200L, 200L, null, 0.1F, 1.0F);
        Animator tipFadeIn = AnimatorFactory2.ofFloat(guide.tipLayout, "alpha", 0L, 400L, null, 0.0F, 1.0F);
        Animator tipScaleX = AnimatorFactory2.ofFloat(guide.tipLayout, "scaleX", 0L, 400L, null, 0.1F, 1.0F);
        Animator tipScaleY = AnimatorFactory2.ofFloat(guide.tipLayout, "scaleY", 0L, 400L, null, 0.1F, 1.0F);
        Animator tipSlideX = AnimatorFactory2.ofFloat(guide.tipLayout, "translationX", 0L, 400L, null, DisplayUtils.dp(38.0F), 0.0F);
        Animator tipSlideY = AnimatorFactory2.ofFloat(guide.tipLayout, "translationY", 0L, 400L, null, -DisplayUtils.dp(30.0F), 0.0F);
        // The badge and the tip become visible through their start callbacks. The tip also logs
        // its show event then.
        animators[2] = AnimatorFactory2.playTogether(AnimatorFactory2.doOnStart(sumFadeIn, new ShowSumCallback(guide)), sumScaleX, sumScaleY,
                AnimatorFactory2.doOnStart(tipFadeIn, new ShowTipCallback(guide)), tipScaleX, tipScaleY, tipSlideX, tipSlideY);

        // The tip shakes while it stays on screen
        Animator shakeX;
        Animator shakeY;
        // Both branches move the tip 1dp left and 1dp down at the same time, then back again.
        // Inside an experiment it does this 10 times over 3600 ms; otherwise 5 times over 2000 ms.
        if (AbTestUtils.isFloatAlertAny()) {
            shakeX = AnimatorFactory2.ofFloat(guide.tipLayout, "translationX", 0L, 3600L, null, 0.0F, -guide.tipShakeDistance, 0.0F,
                    -guide.tipShakeDistance, 0.0F, -guide.tipShakeDistance, 0.0F, -guide.tipShakeDistance, 0.0F,
                    -guide.tipShakeDistance, 0.0F, -guide.tipShakeDistance, 0.0F, -guide.tipShakeDistance, 0.0F,
                    -guide.tipShakeDistance, 0.0F, -guide.tipShakeDistance, 0.0F);
            shakeY = AnimatorFactory2.ofFloat(guide.tipLayout, "translationY", 0L, 3600L, null, 0.0F, guide.tipShakeDistance, 0.0F,
                    guide.tipShakeDistance, 0.0F, guide.tipShakeDistance, 0.0F, guide.tipShakeDistance, 0.0F,
                    guide.tipShakeDistance, 0.0F, guide.tipShakeDistance, 0.0F, guide.tipShakeDistance, 0.0F,
                    guide.tipShakeDistance, 0.0F, guide.tipShakeDistance, 0.0F);
        } else {
            shakeX = AnimatorFactory2.ofFloat(guide.tipLayout, "translationX", 0L, 2000L, null, 0.0F, -guide.tipShakeDistance, 0.0F,
                    -guide.tipShakeDistance, 0.0F, -guide.tipShakeDistance, 0.0F, -guide.tipShakeDistance, 0.0F,
                    -guide.tipShakeDistance, 0.0F);
            shakeY = AnimatorFactory2.ofFloat(guide.tipLayout, "translationY", 0L, 2000L, null, 0.0F, guide.tipShakeDistance, 0.0F,
                    guide.tipShakeDistance, 0.0F, guide.tipShakeDistance, 0.0F, guide.tipShakeDistance, 0.0F,
                    guide.tipShakeDistance, 0.0F);
        }
        animators[3] = AnimatorFactory2.playTogether(shakeX, shakeY);

        // Everything fades out and the menu icon comes back
        Animator tipFadeOut = AnimatorFactory2.ofFloat(guide.tipLayout, "alpha", 0L, 500L, null, 1.0F, 0.0F);
        Animator dropFadeOut = AnimatorFactory2.ofFloat(guide.dropView, "alpha", 0L, 500L, null, 1.0F, 0.0F);
        Animator sumFadeOut = AnimatorFactory2.ofFloat(guide.sumView, "alpha", 0L, 500L, null, 1.0F, 0.0F);
        Animator actionFadeIn = AnimatorFactory2.ofFloat(guide.menuItem.getActionView(), "alpha", 500L, 800L, null, 0.0F, 1.0F);
        animators[4] = AnimatorFactory2.doOnEnd(AnimatorFactory2.playTogether(AnimatorFactory2.doOnEnd(tipFadeOut, new HideTipCallback(guide)),
                AnimatorFactory2.doOnEnd(dropFadeOut, new HideDropCallback(guide)),
                AnimatorFactory2.doOnEnd(sumFadeOut, new HideSumCallback(guide)),
                AnimatorFactory2.doOnEnd(actionFadeIn, new RestoreActionViewCallback(guide))), new AlertEndCallback(guide));
        // The chain is stored before starting, so hide, onTipClick and isAnimating can reach it
        // while it runs.
        guide.runningAnimator = AnimatorFactory2.playSequentially(animators);
        guide.runningAnimator.start();
    }
    //</editor-folder>

    static void access$10500(SeeFloatGuide guide, View view, String alertType, int count, int newCount, String label, String avatarUrl) {
        showAlertAfterLayout(guide, view, alertType, count, newCount, label, avatarUrl);
    }

    /**
     * Forwards to showDrop, which makes the given view visible.
     */
    static void access$11500(SeeFloatGuide guide, ImageView view) {
        showDrop(guide, view);
    }

    /**
     * Forwards a tip click to onTipClick.
     */
    static void access$9000(SeeFloatGuide guide, View view) {
        onTipClick(guide, view);
    }

    // The float's steps as its runnables and tasks run them.

    static void access$10800(SeeFloatGuide guide, View view) {
        hideActionView(guide, view);
    }

    /**
     * Forwards to restoreActionView, which sets the menu action view's alpha back to 1.
     */
    static void access$18700(SeeFloatGuide guide) {
        restoreActionView(guide);
    }

    /**
     * Makes the edge view visible through showEdge.
     */
    static void reload(SeeFloatGuide guide) {
        showEdge(guide);
    }

    /**
     * Makes the count badge visible through showSum.
     */
    static void refresh(SeeFloatGuide guide) {
        showSum(guide);
    }

    /**
     * Hides the drop view through hideDrop.
     */
    static void flush(SeeFloatGuide guide) {
        hideDrop(guide);
    }

    /**
     * Hides the count badge through hideSum.
     */
    static void sync(SeeFloatGuide guide) {
        hideSum(guide);
    }

    /**
     * Hides the edge view through hideEdge.
     */
    static void pause(SeeFloatGuide guide) {
        hideEdge(guide);
    }

    /**
     * Hides the tip layout through hideTip, without logging anything.
     */
    static void resume(SeeFloatGuide guide) {
        hideTip(guide);
    }
}
