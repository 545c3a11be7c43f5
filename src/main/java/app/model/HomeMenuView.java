/*
 * Builds the side menu's header and entry list from a fixed inflated view tree, then keeps it
 * current from the user session's streams. onFinishInflate looks up each child by position and
 * registers click listeners and entry visibility for the activity's create stage. It also
 * subscribes to user, counter, wallet, network, banner and looping streams, each of which redraws
 * part of the header. updateContent redraws the verification status, private question,
 * credit-score tips and likes entry from one user profile. Per-entry "clicked" preferences decide
 * which badges stay shown; a click stores its flag and asks the activity to refresh its menu
 * badge. The static helpers at the end repeat single steps of these streams and clicks, one value
 * or one click at a time.
 */
package app.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.AccessTokenWebViewAct;
import com.p1.mobile.putong.ui.campus.StudentInfoAct;
import com.p1.mobile.putong.ui.gift.GiftFrag;
import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;
import com.p1.mobile.putong.ui.growth.randomquestion.RandomQuestionAct;
import com.p1.mobile.putong.ui.helpcenter.HelpCenterFrag;
import com.p1.mobile.putong.ui.home.TantanFrag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;
import com.p1.mobile.putong.ui.privatequestion.PrivateQuestionWithOptionsAct;
import com.p1.mobile.putong.ui.profile.ProfileFrag;
import com.p1.mobile.putong.ui.secretcrush.SecretCrushFragOld;
import com.p1.mobile.putong.ui.settings.SettingsFragOld;
import com.p1.mobile.putong.ui.share.ShareHelper;
import com.p1.mobile.putong.ui.verification.VerificationCenterFrag;
import com.p1.mobile.putong.ui.vip.VipFrag;
import com.p1.mobile.putong.ui.wallet.CoinFrag;
import com.p1.mobile.putong.ui.wallet.WithdrawFrag;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import rx.Observable;
import rx.Subscription;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * Every cast of getContext() to MainAct assumes the view is hosted by that activity; hosted by any
 * other context, those casts throw ClassCastException.
 */
public class HomeMenuView extends TouchScrollView {

    /**
     * The public views below are assigned by child position in onFinishInflate and stay null
     * before it runs; what each entry opens is decided by its click listener there.
     */
    public EmoticonTextView dateView;
    public EmoticonTextView scoreLabelView;
    public EmoticonTextView scoreText;
    public EmoticonTextView unreadCountView;
    public ItemView entryMenuItem;
    public ItemView profileEntry;
    public ItemView privateQuestionEntry;
    public EmoticonTextView privateQuestionTextView;
    public ItemView secretCrushEntry;
    public View vipBadgeView;
    public ItemView coinEntry;
    public EmoticonTextView coinCountView;
    public View coinBadgeView;
    public ItemView feedbackEntry;
    public ItemView helpEntry;
    public ItemView giftEntry;
    public ItemView studentEntry;
    public View filterBadgeView;
    public ItemView settingsEntry;
    public ItemView mapEntry;
    public LinearLayout contentLayout;
    public View verificationBadgeView;
    public View scoreBadgeView;
    /** The switch-account entry's badge, when the menu shows one; null otherwise. */
    public View switchAccountBadge;
    public ContainerView vipBadgeContainerView;
    public EmoticonTextView auditView;
    public BannerView bannerView;
    public FrameLayout bannerContainer;
    public ShadowButton statusTextView;
    public ImageView tipIcon;
    public ImageView discountIcon;
    public EmoticonTextView detailView;
    public EmoticonTextView statusView;
    public ContainerView badgeView;
    public StateEmoticonTextView nameView;
    public ZoomLayout avatarView;
    public View clickActionView;
    public FrameLayout bannerLayout;
    public RelativeLayout statusLayout;
    public ViewStub tipsStub;

    /**
     * Created lazily by inflating questionStub, likesStub and tipsStub in updateContent; each
     * stays null until its feature flag first lets updateContent inflate it, and the null checks
     * there keep each to a single inflation.
     */
    private EmoticonTextView questionTextView;
    private View likesView;
    private View tipsView;
    public View privateQuestionView;
    View creditScoreTipsView;
    public ViewStub questionStub;
    public ViewStub likesStub;
    /**
     * Holds the retry subscription that loadAvatar opens after a failed load; non-null means a
     * retry is already waiting for the menu to open, so a further failure adds no second one.
     */
    Subscription loadSubscription;
    /**
     * Keyed with the account id read when the view is constructed, so each account has its own
     * flag; a view built for one account keeps that key after the account changes.
     */
    private BooleanPreference privateQuestionClicked = new BooleanPreference(
            "PRIVATE_QUESTION_CLICKED" + PutongApp.accountManager.getAccountId(), false);
    public BooleanPreference onlineMatchForPaidClicked = new BooleanPreference(
            "online_match_for_paid_clicked_" + PutongApp.accountManager.getAccountId(), false);

    /**
     * Day string, in DAY_FORMAT, on which updateContent last reset the credit tasks; a different
     * day on a later first run triggers the reset again.
     */
    private StringPreference creditScoreTasksTime = new StringPreference(
            "CREDIT_SCORE_TASKS_TIME" + PutongApp.accountManager.getAccountId(),
            "");

    BooleanPreference myLikesClicked = new BooleanPreference(
            "MY_LIKES_CLICKED" + PutongApp.accountManager.getAccountId(), false);
    /**
     * Reset to false on each new day; while false and the tip test is on, updateContent schedules
     * the credit-score tip.
     */
    private BooleanPreference hasShownCreditScoreTips = new BooleanPreference(
            "has_show_credit_score_tips_" + PutongApp.accountManager.getAccountId(), false);

    /**
     * Unread count currently written into unreadCountView, or 0 while that view is hidden;
     * comparing against it skips rewriting the same text.
     */
    int shownCount = 0;

    /**
     * The static flags use fixed keys with no account id in them, unlike the instance flags above,
     * and are read by the static badge helpers without a view.
     */
    public static BooleanPreference verificationClicked = new BooleanPreference("clicked_to_verification",
            false);
    public static BooleanPreference vipClicked = new BooleanPreference("VIP_CLICKED", false);
    public static BooleanPreference feedbackClicked = new BooleanPreference("FEEDBACK_CLICKED", false);
    public static BooleanPreference bannerClicked = new BooleanPreference("BANNER_CLICK", false);
    public static BooleanPreference switchAccountClicked = new BooleanPreference("SWITCH_ACCOUNT_CLICKED", false);
    /** Whether the switch-account entry carries a badge at all; shouldShowBadge() decides its visibility. */
    public static BooleanPreference switchAccountBadgeEnabled = new BooleanPreference("SWITCH_ACCOUNT_BADGE_ENABLED", false);
    public static BooleanPreference verificationCenterClicked = new BooleanPreference("VERIFICATION_CENTER_CLICKED", false);
    public static BooleanPreference coinClicked = new BooleanPreference("COIN_CLICKED", false);
    public static BooleanPreference bannerRandomQuestionClicked = new BooleanPreference("BANNER_RANDOM_QUESTION_CLICK", false);
    // The question banner is the random question banner: one flag under both names.
    public static BooleanPreference questionClicked = bannerRandomQuestionClicked;
    public static BooleanPreference femaleRewardClicked = new BooleanPreference("FEMALE_REWARD_CLICKED", false);
    public static BooleanPreference giftClicked = new BooleanPreference("GIFT_CLICKED", false);
    public static BooleanPreference rewardMomentsClicked = new BooleanPreference("REWARD_MOMENTS_CLICKED", false);
    public static BooleanPreference rewardProfileClicked = new BooleanPreference("REWARD_PROFILE_CLICKED", false);
    public static BooleanPreference rewardVipClicked = new BooleanPreference("REWARD_VIP_CLICKED", false);
    public static BooleanPreference rewardInviteClicked = new BooleanPreference("REWARD_INVITE_CLICKED", false);
    public static BooleanPreference rewardSettingsClicked = new BooleanPreference("REWARD_SETTINGS_CLICKED", false);
    /**
     * Its key includes the account id read once, when the class is initialized; its observe()
     * stream drives the settings badge in onFinishInflate.
     */
    public static LongPreference bindEmailClickTime = new LongPreference(
            "BIND_EMAIL_CLICK_AND_BOUND_TIME" + PutongApp.accountManager.getAccountId(), 0L);

    /**
     * Today's DAY_FORMAT string as computed on the first credit-score pass of updateContent,
     * compared with creditScoreTasksTime.
     */
    private String todayDate = "";

    /**
     * Filter flags that isVerificationTipHidden requires, all five set, before it can return false
     * while the filter badge test is on.
     */
    public static BooleanPreference filterVerificationOnlyClicked = new BooleanPreference(
            "FILTER_VERIFICATION_ONLY_CLICKED", false);
    public static BooleanPreference filterVipOnlyClicked = new BooleanPreference("FILTER_VIP_ONLY_CLICKED", false);
    public static BooleanPreference filterZodiacClicked = new BooleanPreference("FILTER_ZODIAC_CLICKED", false);
    public static BooleanPreference filterActiveUserClicked = new BooleanPreference("FILTER_ACTIVE_USER_CLICKED", false);
    public static BooleanPreference filterNewUserClicked = new BooleanPreference("FILTER_NEW_USER_CLICKED", false);

    /**
     * Static, so one value is shared by every HomeMenuView: set true by updateContent while an
     * unverified avatar's tip is unclicked, cleared by resetStatus, the status button and the
     * create step, and read through stateValue.
     */
    public static boolean needsTipsHidden;

    // Shows the user's name, VIP description and VIP badge
    Action1<UserProfile7> profileCallback = user -> {
        nameView.setText(user.name);
        detailView.setText(MineTabHeaderView.vipExpiryText(user));
        boolean wideBadge = false;
        // Badge resizing happens only under this test; otherwise the container keeps its layout
        // size and wideBadge stays false, which gives the narrow padding below.
        if (AbTestUtils.isVipBadgeResizeEnabled()) {
            ViewGroup.LayoutParams layoutParams = vipBadgeContainerView.getLayoutParams();
            // A premium user with a wide badge, under the SVIP test, gets a 44 by 16 dp container;
            // everyone else gets 34 by 16 dp.
            if (AbTestUtils.isSvipBadgeEnabled() && user.isPremium() && VipFrag.hasWideBadge(user)) {
                layoutParams.width = DisplayUtils.dpToPx(44.0F);
                layoutParams.height = DisplayUtils.dpToPx(16.0F);
                vipBadgeContainerView.setLayoutParams(layoutParams);
                wideBadge = true;
            } else {
                layoutParams.width = DisplayUtils.dpToPx(34.0F);
                layoutParams.height = DisplayUtils.dpToPx(16.0F);
                vipBadgeContainerView.setLayoutParams(layoutParams);
            }
        }
        // bindBadge decides whether the container is visible, so its visibility must be read after
        // this call, not before.
        VipFrag.bindBadge((MainAct) getContext(), user, vipBadgeContainerView, false, true);
        // End padding is the badge width plus 6 dp: a 44 dp badge gives 50 dp, a 34 dp badge 40
        // dp; with the badge gone the name takes the full width.
        ViewUtils.setEndPadding(nameView, vipBadgeContainerView.getVisibility() == View.VISIBLE
                ? DisplayUtils.dpToPx(wideBadge ? 50.0F : 40.0F) : 0);
    };

    public HomeMenuView(final Context context) {
        super(context);
    }

    public HomeMenuView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeMenuView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs once the XML children exist. Every lookup below depends on the exact child order of the
     * menu layout: moving or inserting a child shifts the indices, so the casts throw or wire the
     * wrong view.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // getChildAt(0) is the scroll content. Its first child is the header: child 0 holds
        // avatar, audit label and badge, child 1 holds name and VIP badge, child 3 the status
        // text, child 4 the status row, child 5 the banner block.
        contentLayout = (LinearLayout) ((ViewGroup) getChildAt(0)).getChildAt(0);
        avatarView = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(0)).getChildAt(0)).getChildAt(0);
        auditView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(0)).getChildAt(0)).getChildAt(1);
        badgeView = (ContainerView) ((ViewGroup) ((ViewGroup) (
                (ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(2);
        nameView = (StateEmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(0)).getChildAt(1)).getChildAt(0);
        vipBadgeContainerView = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(0)).getChildAt(1)).getChildAt(1);
        // The stubs are found by id rather than by position, since updateContent inflates them
        // later.
        questionStub = (ViewStub) findViewById(R.id.question_stub);
        statusView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(0)).getChildAt(3);
        statusLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(0)).getChildAt(4);
        statusTextView = (ShadowButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(0)).getChildAt(4)).getChildAt(0);
        tipIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(0)).getChildAt(4)).getChildAt(1);
        bannerContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(0)).getChildAt(5);
        bannerView = (BannerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(0)).getChildAt(5)).getChildAt(0);
        bannerLayout = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(0)).getChildAt(5)).getChildAt(1);
        clickActionView = ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0))
                .getChildAt(5)).getChildAt(2);
        // Entries sit directly under the scroll content at indices 1, 3 to 8 and 10 to 13; each
        // entry's child 1 holds its trailing text and badge views.
        profileEntry = (ItemView) ((ViewGroup) getChildAt(0)).getChildAt(1);
        tipsStub = (ViewStub) findViewById(R.id.homemenu_entry_tips_stub);
        entryMenuItem = (ItemView) ((ViewGroup) getChildAt(0)).getChildAt(3);
        detailView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(3)).getChildAt(1)).getChildAt(0);
        discountIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(3)).getChildAt(1)).getChildAt(1);
        vipBadgeView = ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(3)).getChildAt(1)).getChildAt(2);
        privateQuestionEntry = (ItemView) ((ViewGroup) getChildAt(0)).getChildAt(4);
        privateQuestionTextView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(4)).getChildAt(1)).getChildAt(0);
        unreadCountView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(4)).getChildAt(1)).getChildAt(1);
        secretCrushEntry = (ItemView) ((ViewGroup) getChildAt(0)).getChildAt(5);
        dateView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(5)).getChildAt(1)).getChildAt(0);
        scoreBadgeView = ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(5)).getChildAt(1)).getChildAt(1);
        coinEntry = (ItemView) ((ViewGroup) getChildAt(0)).getChildAt(6);
        scoreLabelView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(6)).getChildAt(1)).getChildAt(0);
        scoreText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(6)).getChildAt(1)).getChildAt(1);
        coinCountView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(6)).getChildAt(1)).getChildAt(2);
        coinBadgeView = ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(6)).getChildAt(1)).getChildAt(3);
        feedbackEntry = (ItemView) ((ViewGroup) getChildAt(0)).getChildAt(7);
        giftEntry = (ItemView) ((ViewGroup) getChildAt(0)).getChildAt(8);
        verificationBadgeView = ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(8)).getChildAt(1)).getChildAt(1);
        likesStub = (ViewStub) findViewById(R.id.my_likes_stub);
        studentEntry = (ItemView) ((ViewGroup) getChildAt(0)).getChildAt(10);
        filterBadgeView = ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(0))
                .getChildAt(10)).getChildAt(1)).getChildAt(1);
        settingsEntry = (ItemView) ((ViewGroup) getChildAt(0)).getChildAt(11);
        mapEntry = (ItemView) ((ViewGroup) getChildAt(0)).getChildAt(12);
        helpEntry = (ItemView) ((ViewGroup) getChildAt(0)).getChildAt(13);


        // Top padding by the status bar height keeps the header below the system status bar.
        final int statusBarHeight = ViewUtils.getStatusBarHeight();
        ViewUtils.setTopPadding(this, statusBarHeight);

        // Click listeners and initial entry visibility
        ((MainAct) getContext())
                .registerLifecycle(savedState -> {
                    // Runs inside the callback registered for the activity's create stage, as do
                    // the listeners and visibility steps down to the random-question banner. With
                    // the home screen not attached, a click switches to the HOME tab; otherwise it
                    // reselects the tab the home fragment shows.
                    profileEntry.setOnClickListener(v -> {
                        if (!((MainAct) getContext()).isHomeAttached()) {
                            ((MainAct) getContext()).switchTab(false, HomeTabType.HOME).run();
                        } else {
                            Frag frag = (Frag) ((MainAct) getContext()).getSupportFragmentManager()
                                    .findFragmentByTag("tantan");
                            // Tab priority when several report shown: PICKS, then GIFT, SAYHI,
                            // SEE, PLACES, else HOME; e.g. GIFT and SEE both shown selects GIFT. A
                            // fragment of another type under the tag makes the click do nothing.
                            if (frag instanceof TantanFrag) {
                                HomeTabType tab = HomeTabType.HOME;
                                TantanFrag tantanFrag = (TantanFrag) frag;
                                if (tantanFrag.isTabShown(HomeTabType.PICKS)) {
                                    tab = HomeTabType.PICKS;
                                } else if (tantanFrag.isTabShown(HomeTabType.GIFT)) {
                                    tab = HomeTabType.GIFT;
                                } else if (tantanFrag.isTabShown(HomeTabType.SAYHI)) {
                                    tab = HomeTabType.SAYHI;
                                } else if (tantanFrag.isTabShown(HomeTabType.SEE)) {
                                    tab = HomeTabType.SEE;
                                } else if (tantanFrag.isTabShown(HomeTabType.PLACES)) {
                                    tab = HomeTabType.PLACES;
                                }
                                ((MainAct) getContext()).switchTab(false, tab).run();
                            }
                        }
                    });
                    // While the private question is visible, the first click goes to
                    // onPrivateQuestionClick, which stores its flag; isPrivateQuestionVisible then
                    // turns false and the next click opens the profile instead.
                    contentLayout.setOnClickListener(v -> {
                        if (!isPrivateQuestionVisible()) {
                            if (AbTestUtils.isPrivateQuestionEnabled()) {
                                // The edit click is tracked only under the private-question test,
                                // though the profile opens either way.
                                PutongApp.analytics.track(true, "menu_left.edit.click", false, new Object[0]);
                            }
                            ((MainAct) getContext()).showFragment("profile",
                                    () -> ProfileFrag.newInstance(PutongApp.accountManager.getAccountId(),
                                            false, false, "home_menu", false));
                        } else {
                            onPrivateQuestionClick();
                            PutongApp.analytics.track(true, "menu_left.my_private_question.click", false,
                                    new Object[0]);
                        }
                    });
                    // For this login type the feedback entry is hidden and gets no listener, and
                    // the share entry offers the unknown channel; other login types get the
                    // secret-crush listener and a moments share.
                    if (PutongApp.userSession.users.currentUser().loginType == LoginType.facebook) {
                        ViewUtils.setVisible(feedbackEntry, false);
                        mapEntry.setOnClickListener(v -> ShareHelper.share((MainAct) getContext(), "menu",
                                CollectionUtils.listOf(new ShareChannel[]{ShareChannel.unknown})));
                    } else {
                        // feedbackEntry opens the secret-crush screen, refreshing the menu badge
                        // before showing it.
                        feedbackEntry.setOnClickListener(v -> {
                            PutongApp.analytics.track(true, "secret_crush_menu_clicked", true, new Object[0]);
                            ((MainAct) getContext()).refreshMenuBadge();
                            ((MainAct) getContext()).showFragment("secretCrush", () -> new SecretCrushFragOld());
                        });
                        mapEntry.setOnClickListener(v -> ShareHelper.share((MainAct) getContext(), "menu",
                                CollectionUtils.listOf(new ShareChannel[]{ShareChannel.wechat_moments})));
                    }
                    // studentEntry opens the settings screen; settingsEntry below opens the help
                    // center.
                    studentEntry.setOnClickListener(v ->
                            ((MainAct) getContext()).showFragment("setting", () -> new SettingsFragOld()));
                    // giftEntry opens the verification center. Its badge is cleared only on the
                    // first click in desensitized mode; markEntered runs on every click before the
                    // screen opens.
                    giftEntry.setOnClickListener(v -> {
                        PutongApp.analytics.track(true, "avatarVerification_main_entrance.click", false,
                                new Object[0]);
                        if (PrivacyFlags.isDesensitized() && !verificationCenterClicked.get()) {
                            verificationCenterClicked.set(true);
                            verificationBadgeView.setVisibility(View.GONE);
                            ((MainAct) getContext()).refreshMenuBadge();
                        }
                        VerificationCenterHelper.markEntered();
                        ((MainAct) getContext()).showFragment("verification_center",
                                () -> new VerificationCenterFrag());
                    });
                    settingsEntry.setOnClickListener(v ->
                            ((MainAct) getContext()).showFragment("helpCenter", () -> new HelpCenterFrag()));
                    // The status button clears the verification tip for good, meaning the stored
                    // flag, the icon and needsTipsHidden, before the badge refresh and the
                    // student-info screen.
                    statusTextView.setOnClickListener(v -> {
                        verificationClicked.set(true);
                        tipIcon.setVisibility(View.GONE);
                        needsTipsHidden = false;
                        ((MainAct) getContext()).refreshMenuBadge();
                        ((MainAct) getContext()).startActivity(StudentInfoAct.createIntent((MainAct) getContext(),
                                "Chanel2.SchoolIdentifyPage.Shown", false));
                    });
                    // One click clears both conditions behind vipBadgeView, so hasNewBadge turns
                    // false even when the online-match test is on.
                    entryMenuItem.setOnClickListener(v -> {
                        if (ExperimentFlags.isOnlineMatchForPaidEnabled() && !onlineMatchForPaidClicked.get()) {
                            onlineMatchForPaidClicked.set(true);
                            vipBadgeView.setVisibility(View.GONE);
                        }
                        if (!vipClicked.get()) {
                            vipClicked.set(true);
                            vipBadgeView.setVisibility(View.GONE);
                        }
                        PutongApp.analytics.track(true, "menu_vip_button", true, new Object[0]);
                        ((MainAct) getContext()).showFragment("vip", () -> new VipFrag());
                    });
                    // Opens a web page with an access token: international builds use a fixed
                    // address, others a string resource.
                    helpEntry.setOnClickListener(v -> {
                        PutongApp.analytics.track(true, "left_menu.contact_button.click", false, new Object[0]);
                        ((MainAct) getContext()).startActivity(AccessTokenWebViewAct.createIntent(
                                (MainAct) getContext(),
                                ((MainAct) getContext()).getString(2131691397),
                                FeatureToggles.isInternational()
                                        ? "https://feedback.app.example/feedback-mobile?locale=us"
                                        : ((MainAct) getContext()).getString(2131691045)));
                    });
                    // The VIP entry is hidden only when both the test and the feature toggle are
                    // off.
                    if (!AbTestUtils.isVipEntryEnabled() && !FeatureToggles.isVipEntryVisible()) {
                        entryMenuItem.setVisibility(View.GONE);
                    }
                    // With online match on, the badge stays while either flag is unset; e.g. VIP
                    // clicked but online match not yet clicked keeps it visible.
                    boolean vipNotClicked = !vipClicked.get();
                    if (ExperimentFlags.isOnlineMatchForPaidEnabled()) {
                        ViewUtils.setVisible(vipBadgeView, vipNotClicked || !onlineMatchForPaidClicked.get());
                    } else {
                        ViewUtils.setVisible(vipBadgeView, vipNotClicked);
                    }
                    // Cleared here before updateContent can set it again for an unverified avatar.
                    needsTipsHidden = false;
                    // filterBadgeView shows whenever isVerificationTipHidden returns true; e.g. a
                    // VIP user keeps it visible even after every item was clicked.
                    ViewUtils.setVisible(filterBadgeView, isVerificationTipHidden());
                    ViewUtils.setVisible(verificationBadgeView,
                            PrivacyFlags.isDesensitized() && !verificationCenterClicked.get());
                    // Desensitized mode drops the verification status row and always shows the
                    // verification-center entry.
                    if (PrivacyFlags.isDesensitized()) {
                        resetStatus();
                        ViewUtils.setVisible(giftEntry, true);
                    }
                    // secretCrushEntry serves as the withdraw entry, shown only under the withdraw
                    // test.
                    if (AbTestUtils.isWithdrawEnabled()) {
                        ViewUtils.setVisible(secretCrushEntry, true);
                        secretCrushEntry.setOnClickListener(v -> ((MainAct) getContext())
                                .showFragment("withdraw", () -> WithdrawFrag.newInstance("wallet")));
                    } else {
                        ViewUtils.setVisible(secretCrushEntry, false);
                    }
                    // privateQuestionEntry serves as the gift entry, shown when gifts are on and
                    // the coin wallet is off.
                    if (GiftConfig2.isGiftEnabled() && !AbTestUtils.isCoinWalletEnabled()) {
                        ViewUtils.setVisible(privateQuestionEntry, true);
                        privateQuestionEntry.setOnClickListener(v -> {
                            PutongApp.analytics.track(true, "menu_left_my_gift_click", true, new Object[0]);
                            ((MainAct) getContext()).showFragment("gift", () -> GiftFrag.newInstance(-1, "otherPage"));
                        });
                    } else {
                        ViewUtils.setVisible(privateQuestionEntry, false);
                    }
                    // The coin entry appears if any of the three coin tests is on; its badge shows
                    // until the first click stores coinClicked.
                    if (!AbTestUtils.isCoinEnabled() && !AbTestUtils.isCoinV2Enabled()
                            && !AbTestUtils.isCoinWalletEnabled()) {
                        ViewUtils.setVisible(coinEntry, false);
                    } else {
                        ViewUtils.setVisible(coinBadgeView, !coinClicked.get());
                        ViewUtils.setVisible(coinEntry, true);
                        coinEntry.setOnClickListener(v -> {
                            if (!coinClicked.get()) {
                                ViewUtils.setVisible(coinBadgeView, false);
                                coinClicked.set(true);
                            }
                            ((MainAct) getContext()).refreshMenuBadge();
                            ((MainAct) getContext()).showFragment("coin", () -> CoinFrag.newInstance(0, "letfMenu"));
                        });
                    }
                    // The random-question banner is used only when configured banners are off and
                    // the container is still hidden, so it does not take over a container already
                    // shown.
                    if (AbTestFlags.isRandomQuestionBannerEnabled() && !AbTestFlags.isBannerConfigEnabled()
                            && bannerContainer.getVisibility() == View.GONE) {
                        bannerContainer.setVisibility(View.VISIBLE);
                        bannerLayout.setVisibility(View.VISIBLE);
                        // clickActionView marks the banner as unseen; bannerRandomQuestionClicked,
                        // also reachable as questionClicked, hides it for good on the first click.
                        clickActionView.setVisibility(!bannerRandomQuestionClicked.get() ? View.VISIBLE : View.GONE);
                        bannerLayout.setOnClickListener(v -> {
                            if (!bannerRandomQuestionClicked.get()) {
                                bannerRandomQuestionClicked.set(true);
                                clickActionView.setVisibility(View.GONE);
                            }
                            PutongApp.analytics.track(true, "leftbanner_page.question_banner.click", false,
                                    new Object[]{"group", AbTestFlags.randomQuestionGroup()});
                            ((MainAct) getContext()).refreshMenuBadge();
                            ((MainAct) getContext()).startActivity(
                                    new Intent((MainAct) getContext(), RandomQuestionAct.class));
                        });
                    }
                }, Act.ON_CREATE);

        // Either boost-offer test subscribes; access$15100 applies the same test to one offer.
        if (AbTestUtils.isBoostOfferEnabled() || AbTestUtils.isBoostOfferV2Enabled()) {
            // Discount icon while a boost discount is still running
            ((MainAct) getContext())
                    .bind(PutongApp.userSession.purchases.boostOffer, true)
                    .subscribe(offer -> {
                        // The icon shows only for a present offer whose campaign type is
                        // "discount", whose product is boost, whose quantity is 1 and whose expiry
                        // is still ahead; any other case falls through to hide it.
                        if (offer.isPresent() && TextUtils.equals(offer.get().promotion.campaign.type, "discount")
                                && offer.get().productType == ProductType.boost && offer.get().quantity == 1) {
                            double expiresAt = offer.get().promotion.campaign.expiresAt;
                            double now = DateUtils2.now();
                            // e.g. expiresAt 1000 and now 900 leave 100 > 0 and show the icon;
                            // equal values leave 0 and hide it.
                            if (expiresAt - now > 0.0) {
                                ViewUtils.setVisible(discountIcon, true);
                                return;
                            }
                        }
                        ViewUtils.setVisible(discountIcon, false);
                    });
        }

        ((MainAct) getContext()).bind(PutongApp.userSession.counters.unread, true)
                .subscribe(count -> {
                    // A positive count is written only when it differs from shownCount: 3 then 3
                    // writes once, 3 then 5 rewrites; 0 or less resets shownCount and hides the
                    // view.
                    if (count > 0) {
                        if (shownCount != count) {
                            if (count > 0) {
                                shownCount = count;
                            }
                            ViewUtils.setVisible(unreadCountView, true);
                            unreadCountView.setText(DateUtils2.formatCount(count));
                        }
                    } else {
                        shownCount = 0;
                        ViewUtils.setVisible(unreadCountView, false);
                    }
                });

        // Reload the avatar whenever its url or the connection changes
        Observable<String> avatarUrls = Observable.unsafeCreate(new OnSubscribeMap<>(
                PutongApp.userSession.users.loadItem(PutongApp.accountManager.getAccountId()),
                user -> user.pictures.get(0).getThumbnail().url));
        // Only consecutive distinct urls pass, so a profile update that keeps the same thumbnail
        // does not reload the avatar.
        Observable<String> distinctAvatarUrls = avatarUrls.lift(OperatorDistinctUntilChanged.instance());
        // The network event's value is ignored; each event reads the current connectivity, and
        // repeats are dropped so only a change in connected state passes.
        Observable<Boolean> connected = Observable.unsafeCreate(new OnSubscribeMap<>(
                NetworkUtil.observeNetwork(), info -> NetworkUtil.isConnected()));
        Observable<Boolean> distinctConnected = connected.lift(OperatorDistinctUntilChanged.instance());
        ((MainAct) getContext()).bind(Observable.combineLatest(distinctAvatarUrls,
                distinctConnected, (url, isConnected) -> CollectionUtils.pair(url, isConnected)), true)
                .subscribe(pair -> {
                    // combineLatest waits until both streams have emitted. A disconnected pair
                    // loads nothing, and regaining the connection pairs the last url with true
                    // again, so avatar and background reload.
                    if (pair.second) {
                        ImageInfo avatar = new ImageInfo();
                        avatar.url = pair.first;
                        loadAvatar(avatar);
                        loadMenuBackground(avatar);
                    }
                });

        // The user's tags, passed on only when the list changes.
        Observable<List<AccountTag>> userFlags = Observable.unsafeCreate(new OnSubscribeMap<>(
                PutongApp.userSession.users.loadItem(PutongApp.accountManager.getAccountId()),
                user -> user.tags));
        Observable<List<AccountTag>> distinctUserFlags = userFlags.lift(OperatorDistinctUntilChanged.instance());
        Observable<List<AccountTag>> boundUserFlags = ((MainAct) getContext())
                .bind(distinctUserFlags, true);
        // While the audit badge switch is off, tag lists are filtered out and the audit label
        // keeps whatever visibility it had.
        Observable.unsafeCreate(new OnSubscribeFilter<>(boundUserFlags,
                flags -> SwitchStateChecker.isAuditBadgeOn()))
                .subscribe(flags -> {
                    if (flags.contains(AccountTag.audit)) {
                        auditView.setVisibility(View.VISIBLE);
                    } else {
                        auditView.setVisibility(View.GONE);
                    }
                });

        ((MainAct) getContext())
                .bind(() -> PutongApp.userSession.users.loadItem(PutongApp.accountManager.getAccountId()), true)
                .subscribe(this::updateContent);

        // Each new bind-email click time re-evaluates the settings badge; the time value itself is
        // unused. Errors are swallowed, leaving the badge as it was.
        if (FeatureToggles.isBindEmailEnabled()) {
            ((MainAct) getContext())
                    .bind(bindEmailClickTime.observe(), true)
                    .subscribe(time -> {
                        // Once feedback is clicked and switch-account is off or clicked, the badge
                        // shows only for VIP users; otherwise it stays shown. e.g. feedback
                        // clicked, switch-account off and a non-VIP user hides it.
                        if (feedbackClicked.get() && (!AbTestFlags.isSwitchAccountEnabled()
                                || switchAccountClicked.get())) {
                            if (!PutongApp.userSession.isVip()) {
                                ViewUtils.setVisible(filterBadgeView, false);
                            } else {
                                ViewUtils.setVisible(filterBadgeView, true);
                            }
                        } else {
                            ViewUtils.setVisible(filterBadgeView, true);
                        }
                        ((MainAct) getContext()).refreshMenuBadge();
                    }, error -> {
                    });
        }

        ((MainAct) getContext())
                .bind(PutongApp.userSession.users.loadItem(
                        PutongApp.accountManager.getAccountId()), true)
                .subscribe(profileCallback);

        // Two observations of the same looping request give a has-items boolean, where a summary
        // count of 0 maps to false, and the item list. Any distinct change in either reloads the
        // user and reruns profileCallback.
        if (AbTestUtils.isLoopingEnabled()) {
            UserSession session = PutongApp.userSession;
            Observable<Boolean> hasLooping = Observable.unsafeCreate(new OnSubscribeMap<>(
                    session.looping.observe(new LoopingRequest(session)),
                    result -> result.summary.count > 0));
            Observable<Boolean> distinctHasLooping = hasLooping.lift(OperatorDistinctUntilChanged.instance());
            UserSession loopingSession = PutongApp.userSession;
            Observable<List> loopingItems = Observable.unsafeCreate(new OnSubscribeMap<>(
                    loopingSession.looping.observe(new LoopingRequest(loopingSession)),
                    result -> result.items));
            Observable<List> distinctLoopingItems = loopingItems.lift(OperatorDistinctUntilChanged.instance());
            ((MainAct) getContext())
                    .bind(Observable.combineLatest(distinctHasLooping, distinctLoopingItems,
                            CollectionUtils::pair)
                            .flatMap(pair -> PutongApp.userSession.users.loadItem(
                                    PutongApp.accountManager.getAccountId())), true)
                    .subscribe(profileCallback);
        }

        // Each distinct unreplied list reloads the signed-in user's profile and reruns
        // profileCallback.
        if (ExperimentFlags.isUnrepliedReminderEnabled() || AbTestUtils.isUnrepliedHintEnabled()) {
            Observable<List<Conversation>> unreplied = ((MainAct) getContext())
                    .bind(PutongApp.userSession.conversations.unrepliedList, true);
            unreplied.lift(OperatorDistinctUntilChanged.instance())
                    .flatMap(list -> PutongApp.userSession.users.loadItem(PutongApp.accountManager.getAccountId()))
                    .subscribe(profileCallback);
        }

        if (AbTestUtils.isMenuRefreshEnabled()) {
            // Refresh conversations when the menu opens on the left
            Observable<MainBaseAct.MainTab> menuStates = ((MainAct) getContext())
                    .bind(() -> ((MainAct) getContext()).menuStates, true);
            // Only openings on the left side with a refresh due reach conversations.refresh();
            // other menu states pass nothing.
            Observable.unsafeCreate(new OnSubscribeFilter<>(menuStates,
                    state -> state == MainBaseAct.MainTab.left
                            && PutongApp.userSession.shouldRefreshOnMenuOpen()))
                    .subscribe(state -> PutongApp.userSession.conversations.refresh());

            // Each unreplied list runs profileCallback with the cached current user, without a
            // reload.
            Observable<List<Conversation>> unreplied = ((MainAct) getContext())
                    .bind(() -> PutongApp.userSession.conversations.unrepliedList, true);
            Observable.unsafeCreate(new OnSubscribeMap<>(unreplied,
                    list -> PutongApp.userSession.users.currentUser()))
                    .subscribe(user -> profileCallback.call(user));
        }

        if (AbTestFlags.isBannerConfigEnabled()) {
            ((MainAct) getContext())
                    .bind(PutongApp.userSession.banners.bannerConfig, true)
                    .subscribe(config -> {
                        // A null config leaves the banner area untouched; a config shows the
                        // banner block and switches the status area to the plain status text.
                        if (config != null) {
                            contentLayout.setPadding(0, DisplayUtils.dpToPx(36.0F), 0, 0);
                            ViewUtils.setVisible(bannerContainer, true);
                            // The marker shows while banners are enabled and no banner tap was
                            // stored.
                            ViewUtils.setVisible(clickActionView, shouldShowBanner());
                            if (statusLayout.getVisibility() == View.VISIBLE) {
                                statusLayout.setVisibility(View.GONE);
                            }
                            if (statusView.getVisibility() != View.VISIBLE) {
                                statusView.setVisibility(View.VISIBLE);
                            }
                            // The first tap clears the marker and refreshes the badge; every tap
                            // is tracked with its position, e.g. position 2 gives the event
                            // "GrowthOperatingLocation.main_menu_pic_2.click".
                            bannerView.setClickAction(position -> {
                                if (!bannerClicked.get()) {
                                    bannerClicked.set(true);
                                    clickActionView.setVisibility(View.GONE);
                                    ((MainAct) getContext()).refreshMenuBadge();
                                }
                                PutongApp.analytics.track(true,
                                        String.format("GrowthOperatingLocation.main_menu_pic_%d.click", position),
                                        false, new Object[0]);
                            });
                        }
                    }, error -> {
                    });
        }

        // The help entry's visibility follows the contact config. Each distinct looping result
        // runs prepare() and then isEntryEnabled(), and only changes in that boolean reach the
        // view.
        if (AbTestUtils.isContactEntryEnabled()) {
            UserSession session = PutongApp.userSession;
            Observable<LoopingResult> looping = session.looping.observe(new LoopingRequest(session));
            Observable<LoopingResult> boundLooping = ((MainAct) getContext())
                    .bind(looping, true);
            Observable<LoopingResult> distinctLooping = boundLooping.lift(OperatorDistinctUntilChanged.instance());
            Observable<Boolean> contactVisible = Observable.unsafeCreate(new OnSubscribeMap<>(
                    distinctLooping, result -> {
                        ContactEntryConfig.prepare();
                        return ContactEntryConfig.isEntryEnabled();
                    }));
            contactVisible.lift(OperatorDistinctUntilChanged.instance())
                    .subscribe(visible -> ViewUtils.setVisible(helpEntry, visible));
        }

        // The coin balance goes into scoreText and is rewritten only when the coin count changes.
        if (AbTestUtils.isCoinEnabled() || AbTestUtils.isCoinV2Enabled() || AbTestUtils.isCoinWalletEnabled()) {
            Observable<WalletInfo> wallet = ((MainAct) getContext())
                    .bind(PutongApp.userSession.wallet.balance, true);
            Observable<Long> coins = Observable.unsafeCreate(new OnSubscribeMap<>(
                    wallet, info -> info.coins));
            coins.lift(OperatorDistinctUntilChanged.instance())
                    .subscribe(coinCount -> scoreText.setText(String.valueOf(coinCount)));
        }
    }

    /**
     * Loads user's avatar.
     */
    final void loadAvatar(final ImageInfo avatar) {
        ImageLoader imageLoader = PutongApp.imageLoader;
        // The request asks urlForWidth for an image 42 dp wide; loadMenuBackground asks for the
        // same width.
        ImageInfo.ImageUrl source = avatar.urlForWidth(DisplayUtils.dpToPx(42.0F));
        // The listener cancels a pending retry once an image is set and arms a retry when loading
        // fails.
        ControllerBuilder controllerBuilder = ImageLoader.controllerBuilder(avatarView)
                .setControllerListener(new BaseControllerListener() {
                    @Override
                    public final void onFinalImageSet(String id,
                                                      Object imageInfo,
                                                      Animatable animatable) {
                        super.onFinalImageSet(id, imageInfo, animatable);
                        // A successful load ends the wait for the next left opening and nulls the
                        // field, so a later failure can arm a new retry.
                        if (loadSubscription != null) {
                            Subscription subscription = loadSubscription;
                            if (subscription != null && !subscription.isUnsubscribed()) {
                                subscription.unsubscribe();
                            }
                            loadSubscription = null;
                        }
                    }

                    @Override
                    public final void onFailure(String id, Throwable throwable) {
                        super.onFailure(id, throwable);

                        // Retry once the menu is opened on the left
                        if (loadSubscription == null) {
                            // Only one retry is armed at a time: it waits for the menu to open on
                            // the left, then reloads avatar and background. A retry that fails
                            // again while this subscription is held adds nothing, so each later
                            // left opening retries until a load succeeds.
                            Observable<MainBaseAct.MainTab> leftOpened = Observable.unsafeCreate(
                                    new OnSubscribeFilter<>(((MainAct) getContext()).menuStates,
                                            state -> state == MainBaseAct.MainTab.left));
                            loadSubscription = ((MainAct) getContext())
                                    .bind(leftOpened, true)
                                    .subscribe(state -> {
                                        loadAvatar(avatar);
                                        loadMenuBackground(avatar);
                                    });
                        }
                    }
                });
        ImageRequestBuilder builder = imageLoader.createRequestBuilder(source);
        // The request goes to the small image cache.
        builder.requestLevel = com.facebook.imagepipeline.request.ImageRequest.CacheChoice.SMALL;
        avatarView.setController(controllerBuilder.setImageRequest(builder.build()).build());
    }

    /**
     * Uses the avatar as background of both menus.
     */
    private void loadMenuBackground(final ImageInfo avatar) {
        // On the main thread, waits until this view is measured to get its width and height, loads
        // the 42 dp avatar bitmap and scales it with a color overlay to that size.
        ThreadUtils.runOnUiThread(() -> ViewUtils.whenMeasured(this, size ->
                PutongApp.imageLoader.loadBitmap(avatar.urlForWidth(DisplayUtils.dpToPx(42.0F)), bitmap -> {
                    // A null bitmap from the loader leaves both backgrounds unchanged.
                    if (bitmap != null) {
                        Bitmap background = Utils.applyColorOverlay(bitmap, size[0], size[1],
                                getResources().getColor(2131099888));
                        // Setting the backgrounds is posted to the main thread because views must
                        // be changed there.
                        ThreadUtils.runOnUiThread(() -> {
                            // Each menu gets its own BitmapDrawable and CroppedDrawable over the
                            // same bitmap, since one drawable keeps a single set of bounds and one
                            // callback and cannot serve two views.
                            CroppedDrawable menuBackground = new CroppedDrawable(new BitmapDrawable(background),
                                    CropOptions.Mode.FILL);
                            CroppedDrawable secondaryBackground = new CroppedDrawable(
                                    new BitmapDrawable(background), CropOptions.Mode.FILL);
                            setBackgroundDrawable(menuBackground);
                            ((MainAct) getContext()).secondaryMenu.setBackgroundDrawable(secondaryBackground);
                        });
                    }
                })));
    }

    /**
     * Updates the menu from the user's information.
     */
    final void updateContent(final UserProfile7 user) {
        // Desensitized mode replaces the verification status: the status resets, and the badge
        // shows the desensitization image only when the user's privacy settings enable it; a null
        // user or missing privacy data hides it.
        if (PrivacyFlags.isDesensitized()) {
            resetStatus();
            if (user == null || user.privacy == null || user.privacy.desensitization == null ||
                    !user.privacy.desensitization.enabled) {
                badgeView.setVisibility(View.GONE);
            } else {
                badgeView.setVisibility(View.VISIBLE);
                final int badgeImgId = R.drawable.on_social_entry_desensitization;
                badgeView.setBackgroundResource(badgeImgId);
            }
        } else {
            // True when the user carries an avatar verification record, of any status.
            boolean vsiable = user != null
                    && user.verifications != null &&
                    user.verifications.avatar != null;
            // The status row is drawn only when the gate is on, no private question is showing and
            // an avatar record exists; each other path calls resetStatus.
            if (AbFeatureGate.isVerificationEnabled()) {
                if (!isPrivateQuestionVisible()) {
                    if (vsiable) {
                        int hide;
                        final VerificationStatus status =
                                user.verifications.avatar.status;
                        // Unverified means neither verified nor pending, so rejected and any other
                        // status show the row, while verified or pending reset it.
                        final boolean unVerified =
                                VerificationStatus.verified != status &&
                                        VerificationStatus.pending != status;

                        if (unVerified) {
                            // The tip icon shows until the status button is clicked once;
                            // needsTipsHidden goes true only while it shows.
                            if (!verificationClicked.get()) {
                                needsTipsHidden = true;
                                hide = View.VISIBLE;
                            } else {
                                hide = View.GONE;
                            }
                            // A rejected avatar gets its own message; other unverified statuses
                            // share the header text.
                            final String status_message =
                                    (VerificationStatus.rejected == status)?
                                            getResources().getString(R.string.VERIFICATION_CENTER_0)
                                            :
                                            getResources().getString(
                                                    R.string.HOMEPAGE_FUNCTION_VERIFY_HEADER
                                            );

                            // With banners enabled the status text and row keep their current
                            // visibility; without banners the text gives way to the row.
                            if (!PutongApp.userSession.banners.isBannerEnabled()) {
                                statusView.setVisibility(View.GONE);
                            }
                            if (!PutongApp.userSession.banners.isBannerEnabled()) {
                                statusLayout.setVisibility(View.VISIBLE);
                            }
                            statusTextView.setText(status_message);
                            tipIcon.setVisibility(hide);
                            ((MainAct) getContext())
                                    .refreshMenuBadge();
                        } else {
                            resetStatus();
                        }
                    } else {
                        resetStatus();
                    }
                } else {
                    resetStatus();
                }
            } else {
                resetStatus();
            }
            // Any avatar record hides the header badge, whatever its status.
            if (vsiable) {
                badgeView.setVisibility(View.GONE);
                isPrivateQuestionVisible();
            }
        }

        // The question view follows isPrivateQuestionVisible: an empty list, an unknown id or an
        // untitled question hides it; otherwise the stub is inflated once and shows the title.
        if (isPrivateQuestionVisible()) {
            if ((CollectionUtils.isEmpty(user.privateQuestions))) {
                if (privateQuestionView != null) {
                    ViewUtils.setVisible(privateQuestionView, false);
                }
            } else {
                // One question is picked per call. With 3 questions Math.random() * 2 is rounded,
                // so indices 0 and 2 each come up for a quarter of the range and index 1 for half;
                // a single question gives 0.
                int ranIndex = user.privateQuestions.size() == 1 ? 0 :
                        (int)Math.round(Math.random() *
                        (user.privateQuestions.size() - 1));
                final String id = user.privateQuestions.get(ranIndex).questionId;
                // Titles come from the local question cache, not from the profile.
                final PrivateQuestion question = PutongApp.userSession.database.questionCache.findById(id);
                if ((question == null) || (TextUtils.isEmpty(question.title))) {
                    if (privateQuestionView != null) {
                        ViewUtils.setVisible(privateQuestionView, false);
                    }
                } else {
                    // Inflating replaces the stub, so it happens once; questionTextView is then
                    // found inside the inflated layout.
                    if (privateQuestionView == null) {
                        privateQuestionView = questionStub.inflate();
                        questionTextView = (EmoticonTextView) privateQuestionView
                                .findViewById(R.id.pclan);
                    }

                    // The question takes the status text's place.
                    statusView.setVisibility(View.GONE);
                    ((MainAct) getContext())
                            .refreshMenuBadge();
                    questionTextView.setText(
                            question.title
                    );
                }
            }
        } else {
            if (privateQuestionView != null) {
                ViewUtils.setVisible(privateQuestionView, false);
            }
        }

        // The credit-score block runs once per view: tipsView is null only before the first pass
        // with the flag on.
        if (AbTestFlags.isCreditScoreEnabled()) {
            if (tipsView == null) {
                // new Date here and setTimeInMillis below both take DateUtils2.now() as
                // milliseconds.
                todayDate = DateUtils2.DAY_FORMAT.format(new Date(
                        DateUtils2.now())
                );
                tipsView = tipsStub.inflate();
                creditScoreTipsView = tipsView.findViewById(R.id.first_credit_point_task_tips);

                // On the first run of a new day the stored day is replaced, credit tasks and
                // activities are emptied, the shown flag is cleared and false is pushed as the
                // tips-hidden state, so the tips show again.
                if (!todayDate.equals(creditScoreTasksTime.get())) {
                    // save date
                    creditScoreTasksTime.set(todayDate);
                    PutongApp.userSession.users.creditTasks.set(
                            MomentSettings.empty());
                    PutongApp.userSession.users.creditActivities.set(
                            UserActivity.empty());
                    // reset hasShownCreditScoreTips
                    hasShownCreditScoreTips.set(false);
                    PutongApp.userSession.users.creditTipsHiddenUpdates.onNext(
                            false);
                } else {
                    // On the same day the activity's stored hidden state is pushed instead.
                    PutongApp.userSession.users.creditTipsHiddenUpdates.onNext(
                            ((MainAct) getContext()).creditTipsHidden.get());

                    if (AbTestFlags.isCreditScoreTipEnabled()) {
                        if (!hasShownCreditScoreTips.get()) {
                            // The tip is only shown from 8 o'clock on
                            final Calendar instance = Calendar.getInstance();
                            instance.setTimeInMillis(DateUtils2.now());
                            int nowHour = instance.get(Calendar.HOUR_OF_DAY);
                            // The tip is posted 400 ms later, only from 8 on: at 07:59 HOUR_OF_DAY
                            // is 7 and nothing is posted; at 08:00 it is 8.
                            if (nowHour >= 8) {
                                postDelayed(() -> ((MainAct) getContext()).showCreditScoreTip(
                                        PutongApp.userSession.users.currentUser().creditScore.score),
                                        400L);
                            }
                        }
                    }
                }

                // show or hide the credit score tips
                Observable<Boolean> distinctTipsHidden = PutongApp.userSession.users.creditTipsHiddenUpdates.lift(OperatorDistinctUntilChanged.instance());
                ((MainAct) getContext())
                        .bind(distinctTipsHidden, true)
                        .subscribe(hidden -> {
                            ((MainAct) getContext()).creditTipsHidden.set(hidden);
                            ((MainAct) getContext()).refreshMenuBadge();
                            // Each distinct hidden value is stored in the activity before the
                            // badge refresh. The view update goes through the activity's homeMenu
                            // reference, and with sync on also the secondary menu's tips; both
                            // re-read the value just stored.
                            HomeMenuView homeMenu = ((MainAct) getContext()).homeMenu;
                            if (homeMenu.creditScoreTipsView != null) {
                                homeMenu.creditScoreTipsView.setVisibility(
                                        ((MainAct) homeMenu.getContext()).creditTipsHidden.get()
                                                ? View.GONE : View.VISIBLE);
                            }
                            if (AbTestFlags.isCreditScoreTipSynced()) {
                                MomentsBanner2 secondaryMenu = ((MainAct) getContext()).secondaryMenu;
                                if (secondaryMenu.creditTipsView != null) {
                                    secondaryMenu.creditTipsView.setVisibility(
                                            ((MainAct) secondaryMenu.getContext()).creditTipsHidden.get()
                                                    ? View.GONE : View.VISIBLE);
                                }
                            }
                        });

                // Tracking differs by tip test; every click then sets openedFromMenu on the
                // activity before showing the credit-score screen.
                tipsView.setOnClickListener(v -> {
                    if (AbTestFlags.isCreditScoreEnabled()) {
                        if (AbTestFlags.isCreditScoreTipEnabled()) {
                            PutongApp.analytics.track(true, "mypoint.totalpoint.click", false,
                                    new Object[]{"groupname", AbTestFlags.creditScoreGroup(), "mode", "old_ui"});
                        } else {
                            AbTestFlags.trackEvent("mypoint.totalpoint.click");
                        }
                    }
                    MainAct mainAct = (MainAct) getContext();
                    mainAct.openedFromMenu = true;
                    mainAct.showFragment("credit_score", new CreditScoreFragFactory("totalpoint"));
                });
            }
        }

        // The likes entry is inflated once; its dot shows until the first click stores
        // myLikesClicked, and each click refreshes the menu badge and opens the likes screen.
        if (AbTestFlags.isMyLikesEnabled()) {
            if (likesView == null) {
                likesView = likesStub.inflate();

                final View badgeDotView = likesView.findViewById(R.id.badge_dot);
                if (!myLikesClicked.get()) {
                    badgeDotView.setVisibility(View.VISIBLE);
                }

                likesView.setOnClickListener(v -> {
                    if (!myLikesClicked.get()) {
                        myLikesClicked.set(true);
                        badgeDotView.setVisibility(View.GONE);
                    }
                    ((MainAct) getContext()).refreshMenuBadge();
                    ((MainAct) getContext()).showFragment("my_likes", () -> MyLikesFrag.newInstance("leftMenu"));
                });
            }
        }
    }

    /**
     * Hides the verification status and shows the default status line.
     */
    final void resetStatus() {
        // updateContent falls back to this on each path that does not draw the verification row;
        // needsTipsHidden is cleared before the badge refresh is requested.
        needsTipsHidden = false;
        ((MainAct) getContext())
                .refreshMenuBadge();
        statusLayout.setVisibility(View.GONE);
        tipIcon.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
    }

    /**
     * Is private question visible
     *
     * @return if is visible
     */
    final public boolean isPrivateQuestionVisible() {
        // True until onPrivateQuestionClick stores the flag, and only under the private-question
        // test; read by the content click and by updateContent.
        return AbTestUtils.isPrivateQuestionEnabled() && !privateQuestionClicked.get();
    }

    /**
     * Is my likes visible
     *
     * @return if is visible
     */
    final public boolean isMyLikesVisible() {
        // True while the badge test is on and the likes entry was never clicked.
        return AbTestFlags.isMyLikesBadgeEnabled() && !myLikesClicked.get();
    }

    /**
     * Is question shown
     *
     * @return if is shown
     */
    final public boolean isQuestionShown() {
        // Needs the flag, an inflated view and that view visible; before the stub is inflated this
        // is false.
        return isPrivateQuestionVisible() && privateQuestionView != null && ViewUtils.isVisible(
                privateQuestionView
        );
    }

    final public boolean isBannerShown() {
        // True when the random-question test is on and bannerLayout is visible, whichever path
        // made it visible.
        return AbTestFlags.isRandomQuestionBannerEnabled() && ViewUtils.isVisible(
                bannerLayout
        );
    }

    public static boolean shouldShowBanner() {
        // Static, so callers without a view can ask; true while banners are enabled and no banner
        // tap was stored.
        return PutongApp.userSession.banners.isBannerEnabled() && !bannerClicked.get();
    }

    final public boolean hasNewBadge() {
        // && binds tighter than ||: true if the VIP entry test is on and VIP is unclicked, or if
        // the online-match test is on and its flag is unclicked.
        return AbTestUtils.isVipEntryEnabled() && !vipClicked.get()
                || ExperimentFlags.isOnlineMatchForPaidEnabled() && !onlineMatchForPaidClicked.get();
    }

    public final void onPrivateQuestionClick() {
        // The flag is stored before updateContent, so the redraw already hides the question view;
        // the activity starts afterwards.
        privateQuestionClicked.set(true);
        ((MainAct) getContext())
                .refreshMenuBadge();
        updateContent(PutongApp.userSession.users.currentUser());
        ((MainAct) getContext()).startActivity(
                PrivateQuestionWithOptionsAct.createIntent((MainAct) getContext(), false));
    }

    // Returns false only once every item behind the settings badge has been clicked.
    public static boolean isVerificationTipHidden() {
        // False needs all of: feedback clicked, switch-account off or clicked, a non-VIP user, and
        // either the filter badge test off or all five filter flags set. e.g. everything clicked
        // but zodiac, with the filter badge on, gives true.
        if (feedbackClicked.get() && (!AbTestFlags.isSwitchAccountEnabled() || switchAccountClicked.get())) {
            if (!PutongApp.userSession.isVip() && (!AbTestUtils.isFilterBadgeEnabled()
                    || filterVipOnlyClicked.get() && filterVerificationOnlyClicked.get() && filterZodiacClicked.get()
                    && filterActiveUserClicked.get() && filterNewUserClicked.get())) {
                return false;
            }
        }
        return true;
    }

    public final boolean hasRedDot() {
        // Same result as hasNewBadge: only the VIP and online-match conditions count.
        return hasNewBadge();
    }

    public final boolean hasQuestionBanner() {
        // Delegates to isBannerShown, sharing its flag and view check.
        return isBannerShown();
    }

    public final boolean hasPrivateQuestion() {
        // Delegates to isQuestionShown, sharing its flag and view checks.
        return isQuestionShown();
    }

    // This menu carries no survey entry and no update entry, so neither can hold a badge.
    public final boolean hasSurvey() {
        return false;
    }

    public final boolean hasUpdateEntry() {
        return false;
    }

    // True while an item behind the settings badge is still unclicked.
    public static boolean isRedDotHidden() {
        return isVerificationTipHidden();
    }

    // The switch account badge stays until the entry is clicked once.
    public static boolean shouldShowBadge() {
        return !switchAccountClicked.get();
    }

    /**
     * Both run updateContent for the given user, as the user stream in onFinishInflate does.
     */
    static void access$24200(HomeMenuView view, UserProfile7 user) {
        view.updateContent(user);
    }

    static void access$14200(HomeMenuView view, UserProfile7 user) {
        view.updateContent(user);
    }

    // ---- What the menu's callbacks run (the owner*, *Action, *Func and *Supplier classes): the
    // same steps onFinishInflate binds, one stream value or one click at a time.

    /** On create the menu is filled from the signed-in user. */
    static void access$14700(HomeMenuView view, android.os.Bundle savedState) {
        // Uses the cached current user, without a reload.
        view.updateContent(PutongApp.userSession.users.currentUser());
    }

    /** The discount icon shows while a single boost's discount is still running. */
    static void access$15100(HomeMenuView view, Optional<BoostOffer> offer) {
        // Same four checks as the boost-offer subscription, folded into one condition with the
        // expiry test last.
        if (offer.isPresent() && TextUtils.equals(offer.get().promotion.campaign.type, "discount")
                && offer.get().productType == ProductType.boost && offer.get().quantity == 1
                && offer.get().promotion.campaign.expiresAt - DateUtils2.now() > 0.0) {
            ViewUtils.setVisible(view.discountIcon, true);
            return;
        }
        ViewUtils.setVisible(view.discountIcon, false);
    }

    /** The unread count, rewritten only when it changes; none hides it. */
    static void access$17100(HomeMenuView view, Integer count) {
        // e.g. 0 then 4 shows formatCount(4); 4 again writes nothing; 0 or a negative count hides
        // the view and resets shownCount.
        if (count > 0) {
            if (view.shownCount != count) {
                view.shownCount = count;
                ViewUtils.setVisible(view.unreadCountView, true);
                view.unreadCountView.setText(DateUtils2.formatCount(count));
            }
        } else {
            view.shownCount = 0;
            ViewUtils.setVisible(view.unreadCountView, false);
        }
    }

    static String access$17400(UserProfile7 user) {
        // Expects at least one picture: get(0) on an empty list throws IndexOutOfBoundsException.
        return user.pictures.get(0).getThumbnail().url;
    }

    static Observable<UserProfile7> access$20100(List users) {
        // The list argument is ignored; each call reloads the signed-in account's profile.
        return PutongApp.userSession.users.loadItem(PutongApp.accountManager.getAccountId());
    }

    static void access$20300(HomeMenuView view, List<AccountTag> flags) {
        // Visible only when the tags contain audit.
        view.auditView.setVisibility(flags.contains(AccountTag.audit) ? View.VISIBLE : View.GONE);
    }

    static UserProfile7 access$21200() {
        return PutongApp.userSession.users.currentUser();
    }

    static void access$21500(HomeMenuView view, Long coins) {
        // Writes the count as plain digits, e.g. 1200 becomes "1200", without the formatting used
        // for unread counts.
        view.scoreText.setText(String.valueOf(coins));
    }

    static Integer access$21600(UserLimits limits) {
        // A missing messages record counts as 0 unread; otherwise its unread value is returned.
        return limits.messages == null ? 0 : limits.messages.unread;
    }

    static Integer access$21800(UserLimits limits) {
        // Same null-to-0 rule for the activities record, and below for the count of the last
        // record.
        return limits.activities == null ? 0 : limits.activities.unread;
    }

    static Integer access$24800(UserLimits limits) {
        return limits.mytantan == null ? 0 : limits.mytantan.count;
    }

    /** Whether the connection is up, the second of an (avatar url, connected) pair. */
    static Boolean access$22300(Pair3<String, Boolean> pair) {
        return pair.second;
    }

    static UserProfile7 access$22600(List list) {
        // Ignores the list and returns the cached current user.
        return PutongApp.userSession.users.currentUser();
    }

    static Observable<UserProfile7> access$24100(List list) {
        // Ignores the list and reloads the signed-in account's profile.
        return PutongApp.userSession.users.loadItem(PutongApp.accountManager.getAccountId());
    }

    static Observable<MainBaseAct.MainTab> access$22700(HomeMenuView view) {
        // The activity's menu state stream, which onFinishInflate and loadAvatar filter for left
        // openings.
        return ((MainAct) view.getContext()).menuStates;
    }

    /** The conversations are refreshed when the menu opens on the left and a refresh is due. */
    static Boolean access$22900(MainBaseAct.MainTab state) {
        return state == MainBaseAct.MainTab.left && PutongApp.userSession.shouldRefreshOnMenuOpen();
    }

    static void access$23300(MainBaseAct.MainTab state) {
        // The state is ignored; each call refreshes the conversations.
        PutongApp.userSession.conversations.refresh();
    }

    static Observable<UserProfile7> access$23800() {
        return PutongApp.userSession.users.loadItem(PutongApp.accountManager.getAccountId());
    }

    /** A media collection's cover as the menus' background. */
    static void access$24400(HomeMenuView view, MediaCollection collection) {
        // Only the url is set; loadMenuBackground then asks urlForWidth for the 42 dp size.
        ImageInfo cover = new ImageInfo();
        cover.url = collection.thumbnailUrl;
        view.loadMenuBackground(cover);
    }

    static void access$25600(HomeMenuView view, Boolean visible) {
        ViewUtils.setVisible(view.helpEntry, visible);
    }

    static Boolean access$25900(AvailableStatus status) {
        // e.g. available 0 gives false, 1 gives true.
        return status.available > 0;
    }

    /** The settings badge after a bind-email click: hidden only once every item behind it was seen. */
    static void access$26000(HomeMenuView view, Long time) {
        // Visible when feedback is unclicked, or switch-account is on and unclicked, or the user
        // is VIP; e.g. feedback clicked, switch-account off and a non-VIP user hide it. The five
        // filter flags are not consulted here.
        ViewUtils.setVisible(view.filterBadgeView, !feedbackClicked.get()
                || AbTestFlags.isSwitchAccountEnabled() && !switchAccountClicked.get() || PutongApp.userSession.isVip());
        ((MainAct) view.getContext()).refreshMenuBadge();
    }

    // The menus' background from the avatar, in the steps loadMenuBackground takes: once measured,
    // the bitmap at the menu's size, tinted, then set on both menus on the main thread.
    static void access$26200(HomeMenuView view, ImageInfo avatar) {
        ViewUtils.whenMeasured(view, new IntArrayAction(view, avatar));
    }

    static void access$28800(HomeMenuView view, ImageInfo avatar, int[] size) {
        // Same 42 dp url as the avatar; the measured size goes with the callback for the overlay
        // step.
        PutongApp.imageLoader.loadBitmap(avatar.urlForWidth(DisplayUtils.dpToPx(42.0F)), new BitmapAction(view, size));
    }

    static void access$29100(HomeMenuView view, int[] size, Bitmap bitmap) {
        // A null bitmap changes nothing; otherwise the overlay is scaled to size[0] by size[1] and
        // the drawables are set on the main thread.
        if (bitmap != null) {
            Bitmap background = Utils.applyColorOverlay(bitmap, size[0], size[1],
                    view.getResources().getColor(2131099888));
            ThreadUtils.runOnUiThread(new BitmapRunnable2(view, background));
        }
    }

    static void access$29200(HomeMenuView view, Bitmap background) {
        // One drawable wrapper per menu, as in loadMenuBackground.
        view.setBackgroundDrawable(new CroppedDrawable(new BitmapDrawable(background), CropOptions.Mode.FILL));
        ((MainAct) view.getContext()).secondaryMenu.setBackgroundDrawable(
                new CroppedDrawable(new BitmapDrawable(background), CropOptions.Mode.FILL));
    }

    /** A click on one view that stands for another runs the other's click. */
    static void access$27100(HomeMenuView view, View target, View clicked) {
        // A target equal to the clicked view is skipped, so the click is not fired again on the
        // view that received it.
        if (target != clicked) {
            target.performClick();
        }
    }

    static void access$27400(HomeMenuView view) {
        view.resetStatus();
    }

    static void access$27500(HomeMenuView view, Boolean hidden) {
        ((MainAct) view.getContext()).creditTipsHidden.set(hidden);
        ((MainAct) view.getContext()).refreshMenuBadge();
        // Unlike the subscription in updateContent, this touches only this view's tips, not the
        // secondary menu's, and uses the passed value instead of re-reading the stored one.
        if (view.creditScoreTipsView != null) {
            view.creditScoreTipsView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    // A click that an entry's listener class forwards runs that entry's action.
    static void access$27700(HomeMenuView view, View clicked) {
        // Each forwarder ignores the clicked view and fires the named view's listener through
        // performClick, so the action is the one the create step set up; a view without a listener
        // does nothing.
        view.profileEntry.performClick();
    }

    static void access$28000(HomeMenuView view, View clicked) {
        view.contentLayout.performClick();
    }

    static void access$31500(HomeMenuView view, View clicked) {
        view.feedbackEntry.performClick();
    }

    static void access$31800(HomeMenuView view, View clicked) {
        view.mapEntry.performClick();
    }

    static void access$31900(HomeMenuView view, View clicked) {
        view.studentEntry.performClick();
    }

    static void access$32200(HomeMenuView view, View clicked) {
        view.giftEntry.performClick();
    }

    static void access$32600(HomeMenuView view, View clicked) {
        view.settingsEntry.performClick();
    }

    static void access$32900(HomeMenuView view, View clicked) {
        view.statusTextView.performClick();
    }

    static void onClickA(HomeMenuView view, View clicked) {
        view.entryMenuItem.performClick();
    }

    static void onClickB(HomeMenuView view, View clicked) {
        view.helpEntry.performClick();
    }

    static void onClickC(HomeMenuView view, View clicked) {
        view.secretCrushEntry.performClick();
    }

    static void onClickD(HomeMenuView view, View clicked) {
        view.privateQuestionEntry.performClick();
    }

    static void onClickE(HomeMenuView view, View clicked) {
        view.coinEntry.performClick();
    }

    static void onClickH(HomeMenuView view, View clicked) {
        view.bannerLayout.performClick();
    }

    static void onClickI(HomeMenuView view, View clicked) {
        // Goes straight to onPrivateQuestionClick, skipping the visibility check the content click
        // makes.
        view.onPrivateQuestionClick();
    }

    static void onClickK(HomeMenuView view, View clicked) {
        // tipsView exists only after the credit-score block has run, hence the null check.
        if (view.tipsView != null) {
            view.tipsView.performClick();
        }
    }

    /** A banner tap: its badge cleared once, the position tracked. */
    static void access$29400(HomeMenuView view, Integer position) {
        if (!bannerClicked.get()) {
            bannerClicked.set(true);
            view.clickActionView.setVisibility(View.GONE);
            ((MainAct) view.getContext()).refreshMenuBadge();
        }
        PutongApp.analytics.track(true,
                String.format("GrowthOperatingLocation.main_menu_pic_%d.click", position), false, new Object[0]);
    }

    // The streams' errors leave the menu as it is.
    static void access$37500(Throwable error) {
    }

    static void access$38200(Throwable error) {
    }

    /**
     * These return the session's streams or values directly, with no binding or filtering.
     */
    static Observable<Object> configValue() {
        return PutongApp.userSession.banners.bannerConfig;
    }

    static Observable<Integer> countValue() {
        return PutongApp.userSession.counters.unread;
    }

    static Boolean defaultValue() {
        // Same result as shouldShowBanner.
        return shouldShowBanner();
    }

    static List emptyValue() {
        // An immutable empty list from Collections.emptyList().
        return java.util.Collections.emptyList();
    }

    static Boolean flagValue() {
        return isVerificationTipHidden();
    }

    static Observable<List<Conversation>> listValue() {
        return PutongApp.userSession.conversations.unrepliedList;
    }

    static String nameValue() {
        return PutongApp.userSession.users.currentUser().name;
    }

    static Boolean stateValue() {
        // Reads the shared static needsTipsHidden.
        return needsTipsHidden;
    }

    static Observable<WalletInfo> valueValue() {
        return PutongApp.userSession.wallet.balance;
    }

    static Observable<Long> access$28100() {
        return bindEmailClickTime.observe();
    }

    static Boolean mapNetworkInfo(android.net.NetworkInfo info) {
        // The NetworkInfo argument is ignored; connectivity is read fresh on each call.
        return NetworkUtil.isConnected();
    }

    static List<AccountTag> mapResult(UserProfile7 user) {
        return user.tags;
    }

    static Pair3<String, Boolean> pairValue(String url, Boolean connected) {
        return CollectionUtils.pair(url, connected);
    }

    /** The avatar and the menus' background, loaded again while connected. */
    static void updateResult(HomeMenuView view, Pair3<String, Boolean> pair) {
        // A pair marked disconnected loads nothing; the url in first is used only while second is
        // true.
        if (pair.second) {
            ImageInfo avatar = new ImageInfo();
            avatar.url = pair.first;
            view.loadAvatar(avatar);
            view.loadMenuBackground(avatar);
        }
    }
}
