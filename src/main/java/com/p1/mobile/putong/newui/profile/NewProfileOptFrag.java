/*
 * Builds and runs one page of a user profile. The page has a collapsing header with a photo pager,
 * live and verification entries, action buttons, and a two-tab content pager that holds an info
 * fragment and a moments feed fragment. onCreateContentView inflates the layout and walks it by
 * child index, onFragCreate reads the arguments, and setupViews wires the adapters and listeners.
 * onFragStart attaches the presenter and subscribes to a fresh copy of the user; each copy runs
 * showContent and then refreshUser, which sets every banner and button. Subclasses supply the
 * header, action and follow behaviour through the abstract hooks, and the static methods take the
 * fragment as their first argument so that click and Rx callbacks elsewhere can reach its members.
 */
package com.p1.mobile.putong.newui.profile;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.Toolbar;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import android.support.design.widget.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.api.serviceprovider.api.FeedService;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.verification.VerificationCenterAct;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.Action2;
import app.model.Pair3;
import app.model.CollectionUtils;
import app.model.AlbumTabClick;
import app.model.AlbumTitleView;
import app.model.AudioSignatureView;
import app.model.AnimEndAction;
import app.model.AnimStartAction;
import app.model.AnimatorFactory2;
import app.model.PutongApp;
import app.model.AvatarVerifyClick;
import app.model.AvatarVerifyDialog;
import app.model.BackClick;
import app.model.BadgeView;
import app.model.BannerClickWrapper;
import app.model.BannerViewClick;
import app.model.BaseView;
import app.model.Callback;
import app.model.CloseEvent;
import app.model.Combiner;
import app.model.DeviceCheck;
import app.model.PopupDialogs;
import app.model.DisplayUtils;
import app.model.ErrorLogger2;
import app.model.ExperimentConfig;
import app.model.Gender;
import app.model.HeaderView;
import app.model.HideFollowTipsTask;
import app.model.IconButton;
import app.model.InfoTabClick;
import app.model.ItemAction;
import app.model.LiveSwitches;
import app.model.LiveEntryClick;
import app.model.LiveEntryView;
import app.model.LiveTracker;
import app.model.Priority2;
import app.model.LoadingView;
import app.model.RelationStatus;
import app.model.LikeFlow;
import app.model.NetworkUtil;
import app.model.NewProfilePresenter;
import app.model.NoScrollViewPager;
import app.model.BasePage;
import app.model.FragNotifier;
import app.model.PageTrackAction;
import app.model.TrackingEvent;
import app.model.PagerUtil;
import app.model.PaymentConfig;
import app.model.Media;
import app.model.PhotoPager;
import app.model.PagerAdapterBase;
import app.model.PhotoPrefetchAction;
import app.model.PhotoUrlCache;
import app.model.PrefValue;
import app.model.BooleanPreference;
import app.model.Presenter;
import app.model.ProfileErrorAction;
import app.model.ProfileFragAdapter;
import app.model.MediaPlayerView;
import app.model.ProfilePresenter;
import app.model.ProfileUpdateAction;
import com.p1.mobile.putong.R;
import app.model.RegionConfig;
import app.model.RelationStatus;
import app.model.ScrollableFrag;
import app.model.ShadowButton;
import app.model.SuperLikeAnimView;
import app.model.SuperLikeEntryClick;
import app.model.SuperLikeGuideCancel;
import app.model.SuperLikeGuideConfirm;
import app.model.FaceVerifyHelper;
import app.model.VerificationFlow;
import app.model.TabBar;
import app.model.TabTextView;
import app.model.ToastUtil;
import app.model.ToolbarActionClick;
import app.model.ToolbarButton;
import app.model.UiHandler;
import app.model.UnfollowConfirm;
import app.model.UserProfile7;
import app.model.Values;

import app.model.AccountInfo;
import app.model.VerifiedDialogAction;
import app.model.VerifiedViewAction;
import app.model.VerifyBannerClick;
import app.model.VerifyCancelAction;
import app.model.VerifyDismissAction;
import app.model.VerifyPendingClick;
import app.model.VerifyRetryClick;
import app.model.VerifyStartClick;
import app.model.VerificationStatus;
import app.model.VerifyStatusHelper;
import app.model.VerifyTipClick;
import app.model.VerifyTipView;
import app.model.VideoAutoplay;
import app.model.VideoMedia;
import app.model.ViewUtils;
import rx.android.schedulers.AndroidSchedulers;
import v.VPagerCircleIndicator;

public abstract class NewProfileOptFrag extends AutoReleaseVideoFrag
        implements ViewPager.OnPageChangeListener, ProfilePresenter, BaseView {

    /**
     * Read once, when the class loads, by the static initializer of reportRequestCode further
     * down. Changing it later at run time does not change that field.
     */
    public static int defaultRequestCode = 100;
    /**
     * Set in onFragCreate from isSelfUser. It decides the follow tips, the self-only buttons, the
     * verify banner, the editing copy and video autoplay.
     */
    boolean isSelfProfile;
    public FrameLayout headerFrame;
    /**
     * The viewed user. It comes first from the presenter in onFragCreate and is then replaced by
     * each non-null copy that UserUpdateAction receives. profileUser is kept equal to it in both
     * places.
     */
    public UserProfile7 userInfo;
    public LinearLayout topRightLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    public PhotoPagerAdapter pagerAdapter;
    /**
     * When this is set on another user's profile, restoreState moves the photo pager to this media
     * item and then clears the field.
     */
    public Media selectedPhoto;
    public AlbumTitleView tabProfile;
    public PhotoPager viewPager;
    /** The same pager under the name the transitions read. */
    public PhotoPager photoPager;
    /** userInfo under the name the transitions read. */
    public UserProfile7 profileUser;
    /** tabBar under the name the transitions read. */
    public TabBar tabSwitcher;
    /** actionBar, the row the transitions fly onto a card's action bar, under their name. */
    public LinearLayout extraInfoRow;
    public int selectedIndex;
    /**
     * Used only for the own profile. showContent makes it as a copy of userInfo,
     * onSaveInstanceState saves it as encoded bytes, and restoreState decodes it back and
     * refreshes with it.
     */
    public UserProfile7 editingUser;
    public LinearLayout actionBar;
    public AlbumTitleView headerSubtitle;
    public AlbumTitleView messageButton;
    public AlbumTitleView verifyButton;
    public HeaderView actionRow;
    public AlbumTitleView followButton;
    public AlbumTitleView superLikeButton;
    public LiveEntryView liveEntry;
    public AlbumTitleView likeButton;
    public LoadingView rootLayout;
    /**
     * The first content page, the info fragment, built in loadPages. dismissFollowTips scrolls it
     * to the top, and it stays null until pages load.
     */
    private ScrollableFrag followTips;
    public AlbumTitleView chatButton;
    public BadgeView avatarBadge;
    public View overlayView;
    public View bottomBar;
    public HeaderView pendingTip;
    /**
     * Makes the live-entry show tracking fire once per fragment instance, however often
     * updateLiveEntry runs.
     */
    private boolean liveShown;
    public RelativeLayout verifyContainer;
    public CoordinatorLayout coordinatorLayout;
    public HeaderView titleRow;
    public Toolbar toolbar;
    public IconButton rootView;
    public HeaderView backButton;
    public AlbumTitleView followTipsView;
    public AlbumTitleView liveTitle;
    public TextView titleText;
    public AlbumTitleView moreButton;
    private ProfileFragAdapter fragmentAdapter;
    /**
     * The second content page, the moments feed fragment, built in loadPages. Its kind depends on
     * the device flags and fromSource.
     */
    private FeedService.FeedPage feedRequest;
    public AlbumTitleView verifyIcon;
    public ToolbarButton actionFab;
    public TabTextView albumTab;
    public HeaderView infoRow;
    public TabTextView infoTab;
    public FrameLayout liveContainer;
    public ImageView liveLoadingIcon;
    public LinearLayout headerBar;
    public TabBar tabBar;
    public VPagerCircleIndicator pageIndicator;
    public LinearLayout avatarContainer;
    public AppBarLayout appBar;
    public View verifyBanner;
    public ShadowButton bannerView;
    public AlbumTitleView headerTitle;
    public FrameLayout bottomContainer;
    public RelativeLayout bannerContainer;
    public NoScrollViewPager contentPager;
    public SuperLikeAnimView superLikeView;
    public ShadowButton superLikeBanner;
    public VerifyTipView verifyOverlay;
    public FrameLayout verifyBannerFrame;
    /**
     * Holds the "from" argument. It is compared against "home_card", "likers" and "live_user_card"
     * to switch tracking, the details flag and the kind of feed fragment.
     */
    protected String fromSource;
    /**
     * Filled lazily by isSelfUser from the "user_id" argument, or from saved state in
     * restoreState. It is handed to the presenter before start and before loadUser.
     */
    protected volatile String userId;
    /** Views of the header, action bar and bottom bar that the variants and the transitions reach. */
    public View floatingButton;
    public View followPlaceholder;
    public View photoStrip;
    public TextView infoTextA;
    public TextView infoTextB;
    public TextView infoText2;
    public TextView infoText3;
    public TextView tagText;
    public ImageView infoIconB;
    public View likeTip;
    public ImageView bottomIcon;
    public ShadowButton secondaryButton;
    public SuperLikeAnimView likeAnimIcon;
    public View dividerView;
    public TextView scoreText;
    /** headerTitle and headerBar under the names the card transition reads. */
    public TextView nameText;
    public View headerContainer;
    public View coverView;
    public AudioSignatureView audioPlayer;

    /**
     * Pages of contentPager: 0 is the info fragment and 1 the feed fragment, in the order
     * loadPages adds them. The "album" tab therefore shows the feed page.
     */
    private final int infoTabIndex = 0;
    private final int albumTabIndex = 1;
    /**
     * Text colours for the selected and unselected tab. selectTab, loadPages and setTabSelected
     * all apply them together with the indicator flag.
     */
    private int selectedTabColor = Color.parseColor("#ff573d");
    private int unselectedTabColor = Color.parseColor("#949aa6");
    /**
     * Set from the "is_Load_Now" argument. loadPages also forces it true when it is called before
     * setupViews has built the adapter, so that restoreState loads the pages afterwards.
     */
    public boolean loadNow = false;
    /** The page of the profile pager this fragment stands at. */
    public int position;
    /**
     * False only when the page was opened from "home_card".
     */
    public boolean showDetails = true;
    /**
     * Built with this view when the fragment is constructed. setPresenter may swap it, and the
     * cast there throws ClassCastException for any other Presenter type.
     */
    private NewProfilePresenter presenter = new NewProfilePresenter(this);
    /**
     * Stored flag read by shouldShowFollowTips. showFollowTips sets it true on its first real
     * show, and from then on it returns at its first check whenever this reads true.
     */
    private PrefValue followTipsPref =
            new BooleanPreference("need_show_follow_tips", Boolean.valueOf(false));
    /**
     * From the "show_buttons" argument. When true, the page dots align left and updateButtons
     * hides the bottom banner, the verify overlay and the verify banner.
     */
    private boolean showButtons = false;
    /**
     * Gates the tab-show tracking, the follow tips in refreshUser and video autoplay in
     * onPageSelected.
     */
    public boolean trackingEnabled = false;
    /**
     * Per-instance guard, so showFollowTips runs its body at most once for this fragment.
     */
    boolean followTipsShown = false;
    public Runnable followTipsRunnable = null;
    /**
     * Photo pager position of the last selected page that was found built. isCurrentPageReady and
     * pauseCurrentMedia look up this page again.
     */
    private int currentPosition = 0;
    /**
     * True only when the photo experiment is on and the cached user is premium with a premium
     * album. setupViews copies it to pagerAdapter.verified.
     */
    private boolean isVerifiedUser = false;

    // Fades the toolbar in while the header collapses
    protected AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Three bands of scroll distance d = |verticalOffset|. Past the whole header frame,
            // the toolbar is opaque and its action button works. Within the last toolbar height
            // before that, the toolbar fades. Above that band, it is hidden and the button is
            // disabled.
            if (Math.abs(verticalOffset) > headerFrame.getHeight()) {
                ViewUtils.setVisible(toolbar, true);
                toolbar.setAlpha(1.0f);
                actionFab.setEnabled(true);
            } else if (Math.abs(verticalOffset) > headerFrame.getHeight() - toolbar.getHeight()) {
                // Alpha grows from 0 at d = header minus toolbar height. Example: header 600,
                // toolbar 100 and collapsing layout 700; then d = 550 gives (550 - 500) / (700 -
                // 500) = 0.25.
                toolbar.setAlpha(
                        (Math.abs(verticalOffset) - (headerFrame.getHeight() - toolbar.getHeight()))
                                / (float) ((collapsingToolbar.getHeight() - (headerFrame.getHeight() - toolbar.getHeight()))));
                actionFab.setEnabled(false);
                ViewUtils.setVisible(toolbar, true);
            } else {
                toolbar.setAlpha(0.0f);
                actionFab.setEnabled(false);
                ViewUtils.setVisible(toolbar, false);
            }
        }
    };

    /**
     * Method reference to handleSuperLike. superLikeInProfile and superLike hand it to
     * LikeFlow.superLikeUser as the answer callback.
     */
    protected Combiner<Boolean, Boolean, Boolean> superLikeCallback = this::handleSuperLike;
    /**
     * Written only by onVisibilityChanged. It mirrors whether the profile pager currently shows
     * this page.
     */
    public boolean pageVisible = false;

    @Override
    public final void setPresenter(Presenter presenter) {
        // Replaces the default presenter built with the field. The cast throws for any Presenter
        // that is not a NewProfilePresenter.
        this.presenter = (NewProfilePresenter) presenter;
    }

    @Override
    public final void onFragStart() {
        super.onFragStart();
        // The presenter needs the view attached and the user id set before start; otherwise it
        // starts without knowing whom to load.
        presenter.attach(this);
        presenter.userId = userId;
        presenter.start();
        // the user as the server answers now: a copy that a list (cards, moments) left lacks the profile's own parts
        bind(PutongApp.userSession.refreshUser(userId, false).map(done -> PutongApp.userSession.findUser(userId))
                .observeOn(AndroidSchedulers.mainThread())).subscribe(new UserUpdateAction(this), new UserErrorAction());
    }

    @Override
    public final void onFragCreate(Bundle savedInstanceState) {
        // isSelfUser runs first because it fills userId from the arguments, which every later line
        // here reads.
        isSelfProfile = isSelfUser();
        showButtons = getArguments().getBoolean("show_buttons");
        loadNow = getArguments().getBoolean("is_Load_Now");
        fromSource = getArguments().getString("from");
        showDetails = !"home_card".equals(fromSource);
        // The presenter's copy comes first. onFragStart later replaces it with the refreshed copy,
        // once that arrives and is not null.
        userInfo = presenter.getUser(userId);
        profileUser = userInfo;
        // The premium-album check reads the user cache, not userInfo. When the cached user is
        // missing, isVerifiedUser stays false.
        UserProfile7 user = PutongApp.core.users.userCache.getUser(userId);
        if (ExperimentConfig.isPhotoExperimentOn() && user != null && user.isPremium() && user.hasPremiumAlbum())
            isVerifiedUser = true;
        super.onFragCreate(savedInstanceState);
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pageIndicator.getLayoutParams();
        // The page dots sit at the left when the bottom buttons are shown, and are centred
        // otherwise.
        params.addRule(showButtons ? RelativeLayout.ALIGN_PARENT_LEFT :
                RelativeLayout.CENTER_HORIZONTAL);
        fragmentAdapter = new ProfileFragAdapter(getChildFragmentManager());
        // pagerAdapter must exist before showContent or restoreState runs, because both swap its
        // photos list.
        pagerAdapter = new PhotoPagerAdapter(NewProfileOptFrag.this, fromSource);
        pagerAdapter.verified = isVerifiedUser;
        viewPager.setAdapter(pagerAdapter);
        // Tab labels are set here in code, the info tab first and the album tab second, matching
        // the page order of contentPager.
        infoTab.setText("资料");
        albumTab.setText("相册");
        bindClickListeners();
        // The content pager stays hidden until loadPages shows it, unless pages are to load at
        // once.
        ViewUtils.setVisible(contentPager, loadNow);
        tabProfile.setSelected(true);

        // Lite and low-memory devices get a smaller top-right corner: margins of 16 dp at the top
        // and 12 dp at the right, a 24 dp avatar container, and zero margins and padding on its
        // first child.
        if (DeviceCheck.isLiteDevice() || DeviceCheck.isLowMemoryDevice()) {
            FrameLayout.LayoutParams paramsTopRight = (FrameLayout.LayoutParams) topRightLayout.getLayoutParams();
            paramsTopRight.topMargin = DisplayUtils.dp(16);
            paramsTopRight.rightMargin = DisplayUtils.dp(12);
            topRightLayout.setLayoutParams(paramsTopRight);

            LinearLayout.LayoutParams avatarLayoutParams = (LinearLayout.LayoutParams) avatarContainer.getLayoutParams();
            avatarLayoutParams.width = DisplayUtils.dp(24);
            avatarLayoutParams.height = DisplayUtils.dp(24);
            avatarContainer.setLayoutParams(avatarLayoutParams);

            View badgeView = avatarContainer.getChildAt(0);
            if (badgeView != null) {
                LinearLayout.LayoutParams leftTopParams = (LinearLayout.LayoutParams) badgeView.getLayoutParams();

                leftTopParams.leftMargin = DisplayUtils.dp(0);
                leftTopParams.topMargin = DisplayUtils.dp(0);
                leftTopParams.rightMargin = DisplayUtils.dp(0);
                leftTopParams.bottomMargin = DisplayUtils.dp(0);
                badgeView.setPadding(0, 0, 0, 0);
                badgeView.setLayoutParams(leftTopParams);
            }
        }

        bannerView.setShadowColorSameWihtShader(true);
        // The photo pager starts on page 0, so currentPosition starts there too until
        // onPageSelected finds another built page.
        currentPosition = 0;
    }

    @Override
    public final Context getViewContext() {
        return getActivity();
    }

    @Override
    public final void onFragDestroyView() {
        // Each child fragment of the content pager is removed in its own transaction. Allowing
        // state loss lets this run after the state has been saved.
        ProfileFragAdapter adapter = fragmentAdapter;
        FragmentManager childFragmentManager = getChildFragmentManager();
        for (Fragment fragment : adapter.fragments) {
            childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        // The offset listener is removed while appBar is still set. Moved below the nulling, this
        // call would throw NullPointerException.
        appBar.removeOnOffsetChangedListener(offsetListener);
        // From here on every view field is null, so loadPages only sets loadNow, dismissFollowTips
        // answers false, and hideBanner skips its runnable.
        rootView = null;
        rootLayout = null;
        coordinatorLayout = null;
        appBar = null;
        collapsingToolbar = null;
        headerFrame = null;
        viewPager = null;
        photoPager = null;
        pageIndicator = null;
        liveEntry = null;
        overlayView = null;
        moreButton = null;
        liveContainer = null;
        liveTitle = null;
        liveLoadingIcon = null;
        topRightLayout = null;
        avatarContainer = null;
        headerBar = null;
        headerTitle = null;
        headerSubtitle = null;
        actionBar = null;
        extraInfoRow = null;
        verifyButton = null;
        tabProfile = null;
        messageButton = null;
        followButton = null;
        actionRow = null;
        superLikeButton = null;
        likeButton = null;
        chatButton = null;
        avatarBadge = null;
        bottomBar = null;
        verifyContainer = null;
        titleRow = null;
        pendingTip = null;
        verifyIcon = null;
        followTipsView = null;
        toolbar = null;
        backButton = null;
        titleText = null;
        actionFab = null;
        tabBar = null;
        tabSwitcher = null;
        infoTab = null;
        albumTab = null;
        infoRow = null;
        contentPager = null;
        verifyBanner = null;
        bannerContainer = null;
        bannerView = null;
        bottomContainer = null;
        verifyOverlay = null;
        verifyBannerFrame = null;
        superLikeBanner = null;
        superLikeView = null;
        pagerAdapter = null;
        fragmentAdapter = null;
        followTips = null;
        feedRequest = null;
    }

    private void selectTab(int index) {
        // Tapping the tab that is already current returns here, so its show event is not tracked
        // twice.
        if (contentPager.getCurrentItem() == index) {
            return;
        }
        contentPager.setCurrentItem(index);
        // Only indices 0 and 1 restyle the tabs. Any other index just moves the pager.
        if (index == infoTabIndex) {
            if (trackingEnabled) {
                PutongApp.tracker.track(true, "ProfilePage.Data.Show", false, new Object[0]);
            }
            // invalidate redraws the tab, so the changed indicator flag shows at once.
            infoTab.showIndicator = true;
            infoTab.invalidate();
            infoTab.setTextColor(selectedTabColor);
            albumTab.showIndicator = false;
            albumTab.invalidate();
            albumTab.setTextColor(unselectedTabColor);
        } else if (index == albumTabIndex) {
            if (trackingEnabled) {
                PutongApp.tracker.track(true, "ProfilePage.Album.Show", false, new Object[0]);
            }
            infoTab.showIndicator = false;
            infoTab.invalidate();
            infoTab.setTextColor(unselectedTabColor);
            albumTab.showIndicator = true;
            albumTab.invalidate();
            albumTab.setTextColor(selectedTabColor);
        }
    }

    public final boolean isCurrentPageReady() {
        // With no built page at currentPosition, the answer is true. Otherwise it is true only
        // when the page's visibility subject holds a present TRUE, so an empty or false value
        // answers false.
        MediaPlayerView currentPage = this.findPage(currentPosition);
        if (currentPage != null) {
            Object value = currentPage.visibilitySubject.getValue();
            return Boolean.TRUE.equals(Values.isPresent(value) ? Values.get(value) : null);
        }
        return true;
    }

    public final boolean dismissFollowTips() {
        // Answers false only once the views are gone. The offset is written only when it is not
        // already zero, and the fragments that loadPages has not built yet are skipped.
        if (appBar == null)
            return false;
        CoordinatorLayout.Behavior behavior =
                ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarLayoutBehavior.getTopAndBottomOffset() != 0)
                appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
        if (feedRequest != null)
            feedRequest.scrollToTop();
        if (followTips != null)
            followTips.scrollToTop();
        return true;
    }

    final void showFollowTips() {
        // Returns early in any of these cases: for the own profile, once the stored flag is true,
        // once this instance has shown tips, when the subclass shows a follow button for this
        // user, or for the user id "-1".
        if (isSelfProfile || shouldShowFollowTips() || followTipsShown || canShowFollowButton(userInfo) || "-1".equals(userId))
            return;
        // Marked before the relation check, so a user who is already followed or matched also
        // stops later calls on this instance.
        followTipsShown = true;
        // 已经是好友的 不显示提示
        if (userInfo.relation != null && (userInfo.relation.state == RelationStatus.following
                || userInfo.relation.state == RelationStatus.matched))
            return;

        // The stored flag is set on the first real show. shouldShowFollowTips then answers true,
        // and later calls return at the first check.
        followTipsPref.set(true);
        ViewUtils.setVisible(followTipsView, true);
        // A single HideFollowTipsTask is built and reused, and it is posted 3000 ms after each
        // show.
        if (followTipsRunnable == null) {
            followTipsRunnable = new HideFollowTipsTask(this);
        }
        UiHandler.postDelayed(this, followTipsRunnable, 3000L);
    }

    protected boolean shouldShowFollowTips() {
        return (Boolean) followTipsPref.get();
    }

    protected void bindClickListeners() {
        // setupViews calls this once, after both adapters exist, and subclasses may override it.
        // It sets the click listeners for the overlay, the banner, the toolbar button, back, the
        // two tabs and the avatar badge, and it adds the header offset listener.
        ViewUtils.setClickListener(verifyOverlay, new VerifyTipClick(this));
        ViewUtils.setClickListener(bannerView, new BannerViewClick(this));
        // The super-like banner gets its click listener only when one of the two super-like entry
        // flags is on.
        if (DeviceCheck.isSuperLikeEntryEnabled() || DeviceCheck.isSuperLikeEntryAlt()) {
            ViewUtils.setClickListener(superLikeBanner, new SuperLikeEntryClick(this));
        }
        actionFab.setOnClickListener(new ToolbarActionClick(this));
        backButton.setOnClickListener(new BackClick(this));
        appBar.addOnOffsetChangedListener(offsetListener);
        infoTab.setOnClickListener(new InfoTabClick(this));
        albumTab.setOnClickListener(new AlbumTabClick(this));
        avatarContainer.setOnClickListener(new AvatarVerifyClick(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4385 is handled here. Its result data goes to FaceVerifyHelper
        // together with the activity and a title string.
        if (4385 == requestCode) {
            FaceVerifyHelper.handleResult(getActivityInstance(),
                    data, true,
                    getActivityInstance().getString(R.string.action_delete_pic_title));
        }
    }

    private Boolean handleSuperLike(Boolean lhs, Boolean rhs) {
        // Only rhs is read. The guide needs a super-like limit, and it is skipped when the app is
        // both overseas and paying through Google Pay. The intro flag is set before the dialog
        // opens, so the guide shows at most once.
        if (rhs && !(PutongApp.core.notifyManager.superLikeIntroShown.get())
                && PutongApp.core.currentMatch.superLikeLimit != null
                && (!RegionConfig.isOverseas() || !PaymentConfig.isGooglePay())) {
            PutongApp.core.notifyManager.superLikeIntroShown.set(true);
            // The count shown is the smaller of remaining and limit minus count. Example:
            // remaining 3, limit 5 and count 1 give min(3, 4) = 3.
            PopupDialogs.showSuperLikeGuide(
                    getActivityInstance(),
                    true,
                    userInfo.name,
                    "" + Math.min(
                            PutongApp.core.currentMatch.superLikeLimit.remaining,
                            PutongApp.core.currentMatch.superLikeLimit.limit
                                    - PutongApp.core.currentMatch.superLikeLimit.count),
                    userInfo.gender == Gender.male,
                    new SuperLikeGuideConfirm(this), SuperLikeGuideCancel.INSTANCE);
            // Answers true only when the guide was shown, and false otherwise.
            return true;
        }
        return false;
    }

    public final void superLikeInProfile() {
        // Does the same as the static superLike, for callers that hold the fragment itself.
        LikeFlow.superLikeUser(
                getActivityInstance(),
                userInfo,
                true, true,
                superLikeCallback::call, null,
                null);
    }

    protected final void toggleFollow() {
        // A followed or matched user gets an unfollow confirmation. A restricted feed blocks
        // following unless the two are friends. Otherwise the subclass hook runs first, and then
        // the follow goes out with true.
        if (userInfo.relation != null && (userInfo.relation.state == RelationStatus.following
                || userInfo.relation.state == RelationStatus.matched)) {
            PopupDialogs.showConfirmDialog(getActivityInstance(),
                    getResources().getString(R.string.unfollow_confirm), new UnfollowConfirm(this));
        } else if (userInfo.social.feed.restricted && !UserProfile7.isFriend(userInfo)) {
            ToastUtil.show(R.string.follow_limit_tip);
        } else {
            onFollowClicked();
            PutongApp.services.feed.updateFollow(PutongApp.services.account.getUserId(), userInfo, true, null, null);
        }
    }

    @Override
    public void onPageSelected(int position) {

        // Unlocks the photo pager on every selection, whatever page it is.
        PagerUtil.setLocked(viewPager, false);

        // The page may not be built. In that case currentPosition keeps its old value and nothing
        // is cached or played.
        MediaPlayerView currentPage = this.findPage(position);
        if (currentPage != null) {
            currentPosition = position;
            // The URL cache is cleared before the put, so it only ever holds this user's current
            // photo.
            PhotoUrlCache.urls.clear();
            PhotoUrlCache.urls.put(userId, currentPage.media.url);
            String userUrl = currentPage.media.url;
            if (TextUtils.equals("home_card", fromSource)) {
                LiveTracker.showEvent("e_profilePhoto", "p_suggest_user_profile_info_view",
                        CollectionUtils.param(
                                "url", userUrl),
                        CollectionUtils.param(
                                "moments_user_id", userId));

            }
        }
        // Autoplay needs a built page, another user's profile, the autoplay switch and
        // trackingEnabled, all at once.
        if (currentPage != null && !isSelfProfile && VideoAutoplay.isEnabled() && trackingEnabled) {
            currentPage.play();
        }
    }

    public final boolean isMatchedUser() {
        // Reads the match status, while isMatchedRelation reads the relation state. The two can
        // disagree, and each caller picks its own.
        return userInfo.match != null && userInfo.match.status == RelationStatus.matched;
    }

    public final boolean isMatchedRelation() {
        return userInfo.relation != null && userInfo.relation.state == RelationStatus.matched;
    }

    public final void playSuperLikeAnimation(
            int switchToTabIndex, Runnable onBegin,
            Runnable onFinish, int halfDuration) {

        // The subclass hook runs first, with the same index that picks the direction of the
        // animation below.
        onTabChanged(switchToTabIndex);
        Animator anim;

        // Index 4 shrinks the super-like view from scale 1 to 0 over 200 ms, after a delay of
        // halfDuration ms. Any other index grows it from 0 to 1 over 200 ms at once.
        if (switchToTabIndex == 4) {
            final Animator in0 =
                    AnimatorFactory2.ofFloat(superLikeView, "scaleX", 0L, 200L, new LinearInterpolator(),
                            1.0f, 0.0f);
            final Animator in1 =
                    AnimatorFactory2.ofFloat(superLikeView, "scaleY", 0L, 200L, new LinearInterpolator(),
                            1.0f, 0.0f);
            anim = AnimatorFactory2.sequence(AnimatorFactory2.delay(halfDuration),
                    AnimatorFactory2.together(new Animator[]{in0, in1}));
        } else {
            final Animator in0 =
                    AnimatorFactory2.ofFloat(superLikeView, "scaleX", 0L, 200L, new LinearInterpolator(),
                            0.0f, 1.0f);
            final Animator in1 =
                    AnimatorFactory2.ofFloat(superLikeView, "scaleY", 0L, 200L, new LinearInterpolator(),
                            0.0f, 1.0f);
            anim = AnimatorFactory2.together(new Animator[]{in0, in1});
        }
        // onBegin runs when the animator starts and onFinish when it ends, through AnimStartAction
        // and AnimEndAction.
        AnimatorFactory2.onStart(AnimatorFactory2.onEnd(anim, new AnimEndAction(this, onFinish)),
                new AnimStartAction(this, onBegin)).start();
    }

    public final boolean isSelfUser() {
        // Fills userId from the arguments on first use. Once userId is set, the argument is not
        // read again.
        if (TextUtils.isEmpty(userId))
            userId = getArguments().getString("user_id");

        return TextUtils.equals(userId, PutongApp.services.account.getUserId());
    }

    protected void loadUser() {
        // The presenter's userId is synced before every load, because restoreState may have
        // changed userId.
        this.presenter.userId = this.userId;
        this.presenter.loadUser();
    }

    public final void showContent() {
        // Shows the profile and hides the loading view. It keeps that view's space (INVISIBLE, not
        // GONE).
        coordinatorLayout.setVisibility(View.VISIBLE);
        rootLayout.setVisibility(View.INVISIBLE);
        // On Wi-Fi, every media item is prefetched together with its index. Off Wi-Fi, only the
        // first one is, at high priority; video passes an empty source and photos pass "profile".
        if (NetworkUtil.isWifi()) {
            CollectionUtils.forEach((Collection) CollectionUtils.withIndex((Collection) userInfo.mediaList),
                    (ItemAction) PhotoPrefetchAction.INSTANCE);
        } else {
            String source = userInfo.mediaList.get(0) instanceof VideoMedia ? "" : "profile";
            PutongApp.imageLoader.prefetch(userInfo.mediaList.get(0).getImage().getUri(), Priority2.HIGH, source);
        }
        PhotoPagerAdapter adapter = pagerAdapter;
        List<Media> photos = userInfo.mediaList;
        // The old page count is kept before the list is swapped, so getItemPosition answers
        // POSITION_NONE that many times and the pages of the old photos are rebuilt.
        adapter.previousCount = adapter.getCount();
        adapter.photos = photos;
        adapter.notifyDataSetChanged();
        // The indicator is rebound on every load, so it tracks the new page count and reports page
        // changes back to onPageSelected.
        pageIndicator.setViewPager(viewPager, viewPager.getCurrentItem());
        pageIndicator.setOnPageChangeListener(this);
        pageIndicator.invalidate();
        // The dots show only for two or more media items.
        ViewUtils.setShown(pageIndicator, userInfo.mediaList.size() > 1);
        // The own profile is shown from a copy, so edits can go to editingUser without touching
        // userInfo.
        if (isSelfProfile) {
            editingUser = userInfo.copy();
            refreshUser(editingUser);
        } else {
            refreshUser(userInfo);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Failures are reported instead of failing the save. If encoding throws, "user_id" is not
        // written either, since it comes after.
        try {
            if (editingUser != null) {
                outState.putByteArray("editing_user_new", UserProfile7.codec.encode(editingUser));
            }
            outState.putString("user_id", userId);
        } catch (final RuntimeException e) {
            ErrorLogger2.INSTANCE.report(e);
        }
    }

    private void refreshUser(UserProfile7 user) {
        // Follow tips are tried only while trackingEnabled is true.
        if (trackingEnabled)
            showFollowTips();
        updateLiveEntry();
        // The steps run in this order: live entry, subclass hook, buttons (skipped for the
        // alternate super-like entry), avatar badge, verify banner.
        onUserLoaded(user);
        if (!DeviceCheck.isSuperLikeEntryAlt())
            updateButtons(user);
        ViewUtils.setVisible(avatarContainer, user.isAvatarVerified());
        updateVerifyBanner();
    }

    private void updateLiveEntry() {
        // Does nothing unless the live entry switch is on.
        if (LiveSwitches.isLiveEntryEnabled()) {
            // The entry is first reset: no click, hidden and animation stopped. This way a user
            // whose live has ended loses it on refresh.
            liveContainer.setOnClickListener(null);
            ViewUtils.setVisible(liveContainer, false);
            AnimationDrawable animDrawable = (AnimationDrawable) (liveLoadingIcon.getDrawable());
            animDrawable.stop();

            String liveID = PutongApp.services.live.getLiveId(userId);
            // A null live id leaves the entry hidden. Otherwise it is shown with the service's
            // label and the spinning icon.
            if (liveID != null) {
                ViewUtils.setVisible(liveContainer, true);
                liveTitle.setText(PutongApp.services.live.getLiveLabel());
                animDrawable.start();

                ViewUtils.setClickListener(liveContainer, new LiveEntryClick(this));
                // Tracking below runs once per fragment, and never when the page was opened from
                // "live_user_card".
                if (liveShown)
                    return;
                liveShown = true;
                if (!"live_user_card".equals(fromSource)) {
                    PutongApp.tracker.track(true, "other_profile.live.show", false,
                            new Object[]{"liveId", PutongApp.services.live.getLiveId(userId), "anchorId", userId});
                    LiveTracker.showEvent("e_live_room_enter",
                            "p_suggest_user_profile_info_view",
                            CollectionUtils.param("index", "NA"),
                            CollectionUtils.param("module", "p_suggest_user_profile_info_view"),
                            CollectionUtils.param("liveId", PutongApp.services.live.getLiveId(userId)),
                            CollectionUtils.param("anchorId", userId),
                            CollectionUtils.param("liveRecommendCategory", "NA"));
                }
            }
        }
    }

    public final void updateButtons(UserProfile7 user) {
        // The super-like frame is hidden first whenever either entry flag is on.
        // showSuperLikeEntry may open it again further down.
        if (DeviceCheck.isSuperLikeEntryEnabled() || DeviceCheck.isSuperLikeEntryAlt()) {
            ViewUtils.setVisible(verifyBannerFrame, false);
        }

        // Bottom buttons on means the banner, the overlay and the verify banner are all hidden,
        // whatever the feed access.
        if (showButtons) {
            ViewUtils.setVisible(bannerView, false);
            ViewUtils.setVisible(verifyOverlay, false);
            ViewUtils.setVisible(verifyBanner, false);
        } else {
            // A visible feed shows the banner and the verify banner and hides the overlay. Without
            // feed access, the own profile takes the subclass buttons, and another user's profile
            // hides all three and tries the super-like entry.
            if (canShowFeed(user)) {
                ViewUtils.setVisible(bannerView, true);
                ViewUtils.setVisible(verifyBanner, true);
                ViewUtils.setVisible(verifyOverlay, false);
            } else {
                if (isSelfProfile) {
                    showSelfButtons();
                } else {
                    ViewUtils.setVisible(bannerView, false);
                    ViewUtils.setVisible(verifyOverlay, false);
                    ViewUtils.setVisible(verifyBanner, false);
                    showSuperLikeEntry();
                }
            }
        }
        // Compact mode hides the verify banner last, which overrides every branch above.
        if (DeviceCheck.isCompactMode()) {
            ViewUtils.setVisible(verifyBanner, false);
        }
    }

    protected final boolean canShowFeed(UserProfile7 user) {
        // When moments are limited, only the feed service's hasFeed decides. Otherwise a match, an
        // official account or the feed policy each grants access.
        if (DeviceCheck.isMomentsLimited()) {
            return PutongApp.services.feed.hasFeed(user.id);
        } else {
            return (isMatchedUser())
                    || (UserProfile7.isOfficial(user.id))
                    || PutongApp.services.feed.getFeedPolicy()
                    .canView(user);
        }
    }

    protected final void showSuperLikeEntry() {
        // The first flag needs isVerifyPending and the second needs isVerifyEmpty. When neither
        // case holds, nothing changes here.
        if (DeviceCheck.isSuperLikeEntryEnabled() && isVerifyPending()) {
            ViewUtils.setVisible(verifyBannerFrame, true);
            ViewUtils.setVisible(superLikeBanner, true);
            ViewUtils.setVisible(verifyBanner, true);
        } else if (DeviceCheck.isSuperLikeEntryAlt() && isVerifyEmpty()) {
            ViewUtils.setVisible(verifyBannerFrame, true);
            ViewUtils.setVisible(superLikeBanner, true);
            ViewUtils.setVisible(verifyBanner, true);
        }
    }

    protected final boolean isVerifyEmpty() {
        // True with no match at all, or with a status of unknown, default or disliked.
        return userInfo.match == null || userInfo.match.status == RelationStatus.unknown_
                || userInfo.match.status == RelationStatus.default_
                || userInfo.match.status == RelationStatus.disliked;
    }

    private boolean isVerifyPending() {
        // Same statuses as isVerifyEmpty, but it needs a match to be present and the relation must
        // not be matched.
        return userInfo.match != null
                && (userInfo.match.status == RelationStatus.unknown_ || userInfo.match.status == RelationStatus.default_
                || userInfo.match.status == RelationStatus.disliked)
                && !isMatchedRelation();
    }

    protected void updateVerifyBanner() {
        final AccountInfo userVerifyInfo =
                PutongApp.core.verification.getStatus();
        // For the own profile, the state comes from the verification service. Verified hides the
        // container, and pending shows the verifying text with the pending tip hidden.
        if (isSelfProfile) {
            if (userVerifyInfo != null && userVerifyInfo.avatar != null) {

                final VerificationStatus verifyStatus = userVerifyInfo.avatar.status;
                if (VerificationStatus.verified == verifyStatus) {
                    ViewUtils.setVisible(verifyContainer, false);
                } else if (VerificationStatus.pending == verifyStatus) {
                    ViewUtils.setShown(verifyContainer, true);

                    bindBanner(verifyContainer, View.VISIBLE, true,
                            new VerifyPendingClick(this), verifyIcon,
                            getActivityInstance().getString(R.string.status_verifying));
                    ViewUtils.setVisible(pendingTip, false);
                } else {
                    // Any other status shows the unverified text, or the failure text when
                    // rejected, together with the pending tip and a retry click.
                    String verifyText = getActivityInstance().getString(R.string.status_unverify);
                    if (VerificationStatus.rejected == verifyStatus) {
                        verifyText = getActivityInstance().getString(
                                R.string.getverfied_btn_fail);
                    }

                    ViewUtils.setShown(verifyContainer, true);
                    bindBanner(verifyContainer, View.VISIBLE, true,
                            new VerifyRetryClick(this), verifyIcon,
                            verifyText);
                    ViewUtils.setShown(pendingTip, true);
                }
            } else {
                // With no verification info, or no avatar part in it, the container offers
                // starting verification.
                ViewUtils.setShown(verifyContainer, true);
                bindBanner(verifyContainer, View.VISIBLE, true,
                        new VerifyStartClick(this), verifyIcon,
                        getActivityInstance()
                                .getString(R.string.status_unverify));
            }
        } else {
            // On another user's profile, the banner is bound only when that user is
            // avatar-verified and the viewer is not. Otherwise the container is left as it is.
            if (userInfo.isAvatarVerified()
                    && !PutongApp.core.users.getMe()
                    .isAvatarVerified()) {
                bindBanner(verifyContainer, View.VISIBLE, true,
                        new VerifyBannerClick(this), verifyIcon,
                        getActivityInstance().getString(R.string.status_vip));
            }
        }
    }

    private static void bindBanner(View view, final int visibility, boolean enable,
                                   final Callback onClickListener, TextView textView, String string) {
        // The click goes through BannerClickWrapper. Disabling also clears the listener, and the
        // text is set in both cases.
        view.setVisibility(visibility);
        if (enable) {
            view.setEnabled(true);
            view.setOnClickListener(new BannerClickWrapper(onClickListener));
        } else {
            view.setEnabled(false);
            view.setOnClickListener(null);
        }
        textView.setText(string);
    }

    public final MediaPlayerView findPage(int position) {
        // Only pages the pager has currently built are searched. A position without a built page
        // gives null. The tag comes from instantiateItem.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            Object tag = viewPager.getChildAt(i).getTag();
            if (tag instanceof Integer && ((Integer) tag).intValue() == position) {
                return (MediaPlayerView) viewPager.getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public final void loadPages() {
        // Before setupViews there is no adapter. loadNow records the request, and restoreState
        // then calls back here.
        if (fragmentAdapter == null) {
            loadNow = true;
            return;
        }
        // Pages already loaded make this a no-op, so repeated calls do not rebuild the fragments.
        if (fragmentAdapter.getCount() > 0)
            return;
        ViewUtils.setVisible(contentPager, true);
        final List<PutongFrag> frags =
                new ArrayList<>();
        followTips = FollowProfileInfoFrag.newInstance(userId, showButtons);
        frags.add((PutongFrag) followTips);
        // Limited moments opened from "home_card" or "likers" take the filtered feed with fixed
        // extra values. With both the super-like entry and the feed filter off, the plain feed is
        // used. Otherwise the filtered feed gets the two extra arguments of
        // newInstanceWithHideUid, which are null when not supplied.
        if (DeviceCheck.isMomentsLimited()
                && ("home_card".equals(fromSource) || "likers".equals(fromSource))) {
            feedRequest =
                    PutongApp.services.feed
                            .createFilteredFeedFrag(userId, "from_profile_opt", -1,
                                    "-1", 6, null, "from_profile_opt_no_heart_confession");

        } else if (!(DeviceCheck.isSuperLikeEntryEnabled()) && !(DeviceCheck.isFeedFilterEnabled())) {
            feedRequest = PutongApp.services.feed
                    .createFeedFrag(userId, "from_profile_opt", -1,
                            "-1", 6);
        } else {
            feedRequest =
                    PutongApp.services.feed
                            .createFilteredFeedFrag(userId, "from_profile_opt", -1,
                                    "-1", 6,
                                    getArguments().getString("keyHideNeedMatchUid"),
                                    getArguments().getString("keyOriginFrom"));
        }
        frags.add((PutongFrag) feedRequest);
        // The adapter is set before its list is filled, and notifyDataSetChanged then shows both
        // fragments.
        contentPager.setAdapter(fragmentAdapter);
        ProfileFragAdapter adapter = fragmentAdapter;
        adapter.fragments.clear();
        adapter.fragments.addAll(frags);
        adapter.notifyDataSetChanged();
        // Swiping between the two pages is turned off, so only the tabs switch them.
        contentPager.setIsCanScroll(false);
        ViewUtils.setVisible(contentPager, true);

        // The ternary binds more loosely than &&. In compact mode with no moments, hasFeed
        // decides; otherwise zero moments decides. Example: 0 moments, compact and hasFeed true
        // opens the album tab. An inactive page always opens on the album tab.
        int moments = userInfo.social.feed.stats.count;
        boolean active = isPageActive();
        boolean hasMoments = moments > 0;

        // Without moments the info tab opens first
        if ((!hasMoments && DeviceCheck.isCompactMode()
                ? !PutongApp.services.feed.hasFeed(userInfo.id) : !hasMoments) && active) {
            contentPager.setCurrentItem(0);
            infoTab.showIndicator = true;
            infoTab.invalidate();
            infoTab.setTextColor(selectedTabColor);
            albumTab.showIndicator = false;
            albumTab.invalidate();
            albumTab.setTextColor(unselectedTabColor);
        } else {
            contentPager.setCurrentItem(1);
            infoTab.showIndicator = false;
            infoTab.invalidate();
            infoTab.setTextColor(unselectedTabColor);
            albumTab.showIndicator = true;
            albumTab.invalidate();
            albumTab.setTextColor(selectedTabColor);
        }
        // Tracks the tab the page opened on, the same way selectTab does on a switch.
        if (trackingEnabled && contentPager != null) {
            if (contentPager.getCurrentItem() == 0) {
                PutongApp.tracker.track(true, "ProfilePage.Data.Show", false, new Object[0]);
            } else {
                PutongApp.tracker.track(true, "ProfilePage.Album.Show", false, new Object[0]);
            }
        }
    }

    public final void refresh() {
        // Runs the subclass hooks updateHeader and then updateActions.
        refreshViews();
    }

    /**
     * The page the profile was opened from, for tracking.
     */
    public final String getPageSource() {
        return fromSource;
    }

    public final void refreshViews() {
        updateHeader();
        updateActions();
    }

    public final void setTabSelected(TabTextView alignedTextView, boolean select) {
        // Sets indicator, redraw and colour the same way selectTab does, for a single tab.
        alignedTextView.showIndicator = select;
        alignedTextView.invalidate();
        alignedTextView.setTextColor(select ? selectedTabColor : unselectedTabColor);
    }

    @Override
    public final View onCreateContentView(
            final LayoutInflater inflater,
            final ViewGroup container) {
        // Almost every view below is reached by its child index in new_profile_opt_frag; only
        // three are found by id. Reordering that layout breaks these casts.
        View results =
                inflater.inflate(R.layout.new_profile_opt_frag,
                        container, false);
        rootView = (IconButton) results;
        ViewGroup rootGroup = (ViewGroup) results;
        rootLayout = (LoadingView) rootGroup.getChildAt(0);
        coordinatorLayout = (CoordinatorLayout) rootGroup.getChildAt(1);
        appBar = (AppBarLayout) coordinatorLayout.getChildAt(0);
        collapsingToolbar = (CollapsingToolbarLayout) appBar.getChildAt(0);
        ViewGroup headerContent = (ViewGroup) collapsingToolbar.getChildAt(0);
        headerFrame = (FrameLayout) headerContent.getChildAt(0);
        ViewGroup photoArea = (ViewGroup) headerFrame.getChildAt(0);
        viewPager = (PhotoPager) photoArea.getChildAt(0);
        // Alias fields point at the same view objects as their counterparts, so writing either
        // name means the same view.
        photoPager = viewPager;
        pageIndicator = (VPagerCircleIndicator) photoArea.getChildAt(1);
        liveEntry = (LiveEntryView) photoArea.getChildAt(2);
        overlayView = photoArea.getChildAt(3);
        followPlaceholder = overlayView;
        moreButton = (AlbumTitleView) photoArea.getChildAt(4);
        infoTextB = moreButton;
        liveContainer = (FrameLayout) headerFrame.getChildAt(1);
        liveTitle = (AlbumTitleView) ((ViewGroup) liveContainer.getChildAt(1)).getChildAt(0);
        liveLoadingIcon = (ImageView) ((ViewGroup) liveContainer.getChildAt(1)).getChildAt(1);
        topRightLayout = (LinearLayout) headerFrame.getChildAt(2);
        avatarContainer = (LinearLayout) topRightLayout.getChildAt(0);
        headerBar = (LinearLayout) results.findViewById(R.id.header_bar);
        headerTitle = (AlbumTitleView) results.findViewById(R.id.header_title);
        headerSubtitle = (AlbumTitleView) results.findViewById(R.id.header_subtitle);
        nameText = headerTitle;
        headerContainer = headerBar;
        photoStrip = headerBar;
        actionBar = (LinearLayout) headerContent.getChildAt(2);
        extraInfoRow = actionBar;
        verifyButton = (AlbumTitleView) ((ViewGroup) ((ViewGroup) actionBar.getChildAt(0)).getChildAt(0)).getChildAt(0);
        infoIconB = (ImageView) ((ViewGroup) ((ViewGroup) actionBar.getChildAt(0)).getChildAt(0)).getChildAt(1);
        tabProfile = (AlbumTitleView) ((ViewGroup) actionBar.getChildAt(0)).getChildAt(1);
        messageButton = (AlbumTitleView) ((ViewGroup) actionBar.getChildAt(1)).getChildAt(0);
        infoText2 = messageButton;
        followButton = (AlbumTitleView) ((ViewGroup) actionBar.getChildAt(1)).getChildAt(1);
        actionRow = (HeaderView) ((ViewGroup) actionBar.getChildAt(1)).getChildAt(2);
        superLikeButton = (AlbumTitleView) ((ViewGroup) actionBar.getChildAt(1)).getChildAt(3);
        infoText3 = superLikeButton;
        likeButton = (AlbumTitleView) ((ViewGroup) actionBar.getChildAt(1)).getChildAt(4);
        infoTextA = likeButton;
        chatButton = (AlbumTitleView) ((ViewGroup) actionBar.getChildAt(1)).getChildAt(5);
        tagText = chatButton;
        avatarBadge = (BadgeView) actionBar.getChildAt(2);
        bottomBar = actionBar.getChildAt(3);
        verifyContainer = (RelativeLayout) headerContent.getChildAt(3);
        titleRow = (HeaderView) verifyContainer.getChildAt(0);
        pendingTip = (HeaderView) verifyContainer.getChildAt(1);
        verifyIcon = (AlbumTitleView) verifyContainer.getChildAt(2);
        followTipsView = (AlbumTitleView) headerContent.getChildAt(4);
        likeTip = followTipsView;
        toolbar = (Toolbar) collapsingToolbar.getChildAt(1);
        ViewGroup toolbarContent = (ViewGroup) toolbar.getChildAt(0);
        backButton = (HeaderView) toolbarContent.getChildAt(0);
        titleText = (TextView) toolbarContent.getChildAt(1);
        actionFab = (ToolbarButton) toolbarContent.getChildAt(2);
        tabBar = (TabBar) appBar.getChildAt(1);
        tabSwitcher = tabBar;
        infoTab = (TabTextView) ((ViewGroup) appBar.getChildAt(1)).getChildAt(0);
        albumTab = (TabTextView) ((ViewGroup) appBar.getChildAt(1)).getChildAt(1);
        infoRow = (HeaderView) appBar.getChildAt(2);
        contentPager = (NoScrollViewPager) coordinatorLayout.getChildAt(1);
        verifyBanner = rootGroup.getChildAt(2);
        dividerView = verifyBanner;
        bannerContainer = (RelativeLayout) rootGroup.getChildAt(3);
        bannerView = (ShadowButton) bannerContainer.getChildAt(0);
        bottomContainer = (FrameLayout) rootGroup.getChildAt(4);
        verifyOverlay = (VerifyTipView) bottomContainer.getChildAt(0);
        floatingButton = verifyOverlay;
        verifyBannerFrame = (FrameLayout) rootGroup.getChildAt(5);
        superLikeBanner = (ShadowButton) verifyBannerFrame.getChildAt(0);
        secondaryButton = superLikeBanner;
        superLikeView = (SuperLikeAnimView) rootGroup.getChildAt(6);
        likeAnimIcon = superLikeView;
        return results;
    }

    public static NewProfileOptFrag newInstance(String userId, boolean showButtons, boolean isEdit, String from, boolean loadNow) {
        // Always builds a ProfileFollowOptFrag, and every option travels in the arguments bundle
        // read by onFragCreate and loadPages.
        NewProfileOptFrag frag = new ProfileFollowOptFrag();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putBoolean("is_edit", isEdit);
        bundle.putBoolean("show_buttons", showButtons);
        bundle.putString("from", from);
        bundle.putBoolean("is_Load_Now", loadNow);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Like newInstance, also naming the user whose match is hidden and the page the flow started on.
     */
    public static NewProfileOptFrag newInstanceWithHideUid(String userId, boolean showButtons, boolean isEdit, String from, boolean loadNow,
            String hideNeedMatchUid, String originFrom) {
        NewProfileOptFrag frag = newInstance(userId, showButtons, isEdit, from, loadNow);
        // Adds the two keys that loadPages passes to the filtered feed fragment.
        frag.getArguments().putString("keyHideNeedMatchUid", hideNeedMatchUid);
        frag.getArguments().putString("keyOriginFrom", originFrom);
        return frag;
    }

    public static void restoreState(NewProfileOptFrag newProfileOptFrag, Bundle savedInstanceState) {
        // Enables the options menu on every call, with or without saved state.
        newProfileOptFrag.setHasOptionsMenu(true);
        if (savedInstanceState != null) {
            // The saved user id replaces whatever userId held. The saved editing copy, when it
            // decodes to a user, is shown at once through refreshUser.
            newProfileOptFrag.userId = savedInstanceState.getString("user_id");
            PutongApp.core.users.requestUser(newProfileOptFrag.userId, false, false);
            newProfileOptFrag.editingUser = UserProfile7.codec.decode(savedInstanceState.getByteArray("editing_user_new"));
            if (newProfileOptFrag.editingUser != null) {
                newProfileOptFrag.refreshUser(newProfileOptFrag.editingUser);
            }
        } else {
            // Without saved state, the request uses the userId already filled by isSelfUser.
            PutongApp.core.users.requestUser(newProfileOptFrag.userId, false, false);
        }

        // Only for another user's profile with a photo picked: the pager is refilled and moved to
        // that photo's index, and the pick is then cleared.
        if (!newProfileOptFrag.isSelfProfile && newProfileOptFrag.selectedPhoto != null) {
            PhotoPagerAdapter adapter = newProfileOptFrag.pagerAdapter;
            List<Media> photos = newProfileOptFrag.userInfo.mediaList;
            adapter.previousCount = adapter.getCount();
            adapter.photos = photos;
            adapter.notifyDataSetChanged();
            newProfileOptFrag.viewPager.setCurrentItem(newProfileOptFrag.userInfo.mediaList.indexOf(newProfileOptFrag.selectedPhoto));
            newProfileOptFrag.selectedPhoto = null;
        }
        // The user load comes first, and the content pages follow only when loadNow asks for them.
        newProfileOptFrag.loadUser();
        if (newProfileOptFrag.loadNow) {
            newProfileOptFrag.loadPages();
        }
    }

    public static void refreshPages(NewProfileOptFrag newProfileOptFrag) {
        if (newProfileOptFrag.userInfo != null) {
            // Evicts every image except the current one, unless the device is lite or low-memory.
            // Example: 4 photos with page 1 current evicts 0, 2 and 3.
            for (int i = 0; i < newProfileOptFrag.userInfo.mediaList.size(); i++) {
                if (i != newProfileOptFrag.viewPager.getCurrentItem()
                        && !DeviceCheck.isLiteDevice()
                        && !DeviceCheck.isLowMemoryDevice()) {
                    PutongApp.imageLoader
                            .evict(
                                    newProfileOptFrag.userInfo.mediaList.get(i).getImage().getUri()
                                            .getKey());
                }
            }
            // Lite and low-memory devices evict nothing and emit CLOSED instead.
            if (DeviceCheck.isLiteDevice() || DeviceCheck.isLowMemoryDevice()) {
                PutongApp.current.prefs.closeEvent.emit(CloseEvent.CLOSED);
            }
        }
    }

    public static void showAvatarVerificationExplain(NewProfileOptFrag newProfileOptFrag) {
        LiveTracker.clickEvent("e_avatarVerification_explain_click", "p_avatarVerification_icon_explain_guide_Unverified");
        PutongApp.tracker.track(true, "avatarVerification_explain.click", false, new Object[0]);
        // Anything but pending opens the face-verify dialog. Pending shows an explanation dialog
        // with one acknowledge button.
        if (VerificationStatus.pending != VerifyStatusHelper.getStatus()) {
            FaceVerifyHelper.showVerifyDialog(newProfileOptFrag.getActivityInstance(), newProfileOptFrag, "dialog");
        } else {
            PopupDialogs
                    .showImageDialog(
                            newProfileOptFrag.getActivityInstance(),
                            newProfileOptFrag.getActivityInstance()
                                    .getString(R.string.status_verifying_title),
                            newProfileOptFrag.getActivityInstance()
                                    .getString(R.string.status_verifying_explain2),
                            newProfileOptFrag.getActivityInstance().getResources()
                                    .getDrawable(R.drawable.full_size_verifying),
                            newProfileOptFrag.getActivityInstance()
                                    .getString(R.string.action_i_know),
                            null, false, null,
                            null, null, null, true, false,
                            null, null);
        }
    }

    public static void trackExplainCancel() {
        LiveTracker.clickEvent("e_avatarVerification_explain_cancle_click", "p_avatarVerification_icon_explain_guide_Unverified");
    }

    public static void trackPage(TrackingEvent pageTracker) {
        // Both steps need a page id. Timing is ended and the page event sent before the page is
        // left.
        if (pageTracker != null) {
            if (!TextUtils.isEmpty(pageTracker.pageInfo.pageId)) {
                pageTracker.endTime = System.currentTimeMillis();
                LiveTracker.pageEvent(pageTracker.createEvent());
            }
            if (!TextUtils.isEmpty(pageTracker.pageInfo.pageId)) {
                FragNotifier.leave(pageTracker.pageInfo);
            }
        }
    }

    public static void showVerifiedCancel(NewProfileOptFrag newProfileOptFrag) {
        LiveTracker.clickEvent("e_avatarVerification_cancel_click", "p_avatarVerification_icon_explain_guide_Verified");
        PopupDialogs.showVerifiedDialog(newProfileOptFrag.getActivityInstance(), VerifiedDialogAction.INSTANCE);
    }

    public static void hideTips(NewProfileOptFrag newProfileOptFrag) {
        ViewUtils.setVisible(newProfileOptFrag.followTipsView, false);
    }

    public static void openEditProfile(NewProfileOptFrag newProfileOptFrag, View v) {
        // Always opens the editor for the signed-in account, not for the viewed user.
        newProfileOptFrag.getActivityInstance().startActivity(
                ProfileEditAct.newIntent(
                        newProfileOptFrag.getActivityInstance(),
                        PutongApp.services.account.getUserId(),
                        "conversation view",
                        false));
    }

    public static void openChat(NewProfileOptFrag newProfileOptFrag, View v) {
        // Opens the chat with the viewed user's id.
        PutongApp.tracker.track(true, "ui_profile_chat_button_click", false, new Object[0]);
        newProfileOptFrag.getActivityInstance().startActivity(
                MessagesAct.newIntent(
                        newProfileOptFrag.getActivityInstance(),
                        newProfileOptFrag.userInfo.id,
                        true, false));
    }

    public static void superLike(NewProfileOptFrag newProfileOptFrag, View v) {
        LikeFlow.superLikeUser(
                newProfileOptFrag.getActivityInstance(),
                newProfileOptFrag.userInfo,
                true, true,
                newProfileOptFrag.superLikeCallback::call, null,
                null);
    }

    public static void onBackTab(NewProfileOptFrag newProfileOptFrag, View v) {
        newProfileOptFrag.toggleFollow();
    }

    public static void onBackPressed(NewProfileOptFrag newProfileOptFrag, View v) {
        if (newProfileOptFrag.getActivityInstance() != null) {
            newProfileOptFrag.getActivityInstance().onBackPressed();
        }
    }

    public static void onInfoTab(NewProfileOptFrag newProfileOptFrag, View v) {
        newProfileOptFrag.selectTab(newProfileOptFrag.infoTabIndex);
    }

    public static void onAlbumTab(NewProfileOptFrag newProfileOptFrag, View v) {
        newProfileOptFrag.selectTab(newProfileOptFrag.albumTabIndex);
    }

    public static void onVerifyClick(NewProfileOptFrag newProfileOptFrag, View v) {
        // There are three paths. A viewer whose verification is pending gets an information
        // dialog. An unverified viewer starts the flow and gets a dialog offering verification. A
        // verified viewer gets a dialog whose second button shows only on the own profile.
        if (!PutongApp.core.users.getMe().isAvatarVerified()) {
            final AccountInfo verifyInfo =
                    PutongApp.core.verification.getStatus();
            if ((verifyInfo != null) && verifyInfo.avatar != null
                    && (VerificationStatus.pending == verifyInfo.avatar.status)) {
                PopupDialogs.showImageDialog(newProfileOptFrag.getActivityInstance(),
                        newProfileOptFrag.getActivityInstance().getString(R.string.getverfied_title),
                        newProfileOptFrag.getActivityInstance().getString(R.string.getverfied_pop_done),
                        newProfileOptFrag.getActivityInstance().getResources().getDrawable(R.drawable.full_size_avatar_verify),
                        newProfileOptFrag.getActivityInstance().getString(R.string.action_got_it),
                        null, false, null, null,
                        null, null, true, false, null, null);
            } else {
                VerificationFlow.start();
                String name = AvatarVerifyDialog.class.getName();
                // The page tracker is entered and started before the dialog opens, and
                // PageTrackAction carries it into the dialog's callbacks.
                final TrackingEvent pageTracker = new TrackingEvent(
                        new BasePage("p_avatarVerification_icon_explain_guide_Unverified"), name);
                if (!TextUtils.isEmpty(pageTracker.pageInfo.pageId)) {
                    FragNotifier.enter(pageTracker.pageInfo);
                }
                if (!TextUtils.isEmpty(pageTracker.pageInfo.pageId)) {
                    pageTracker.start(false);
                }
                PopupDialogs.showImageDialog(newProfileOptFrag.getActivityInstance(),
                        newProfileOptFrag.getActivityInstance().getString(R.string.getverfied_title),
                        newProfileOptFrag.getActivityInstance().getString(R.string.getverfied_pop_done),
                        newProfileOptFrag.getActivityInstance().getResources().getDrawable(R.drawable.full_size_avatar_verify),
                        newProfileOptFrag.getActivityInstance().getString(R.string.action_cancel),
                        new VerifiedViewAction(newProfileOptFrag), true,
                        newProfileOptFrag.getActivityInstance().getString(R.string.getverfied_btn),
                        VerifyDismissAction.INSTANCE,
                        new PageTrackAction(pageTracker), null, true, false, null,
                        null);
            }
        } else
            PopupDialogs.showImageDialog(newProfileOptFrag.getActivityInstance(),
                    newProfileOptFrag.getActivityInstance().getString(R.string.getverfied_title),
                    newProfileOptFrag.getActivityInstance().getString(R.string.getverfied_pop_done),
                    newProfileOptFrag.getActivityInstance().getResources().getDrawable(R.drawable.full_size_avatar_verify),
                    newProfileOptFrag.getActivityInstance().getString(R.string.action_got_it),
                    null, newProfileOptFrag.isSelfProfile,
                    newProfileOptFrag.getActivityInstance().getString(R.string.action_view_verified),
                    new VerifiedViewAction(newProfileOptFrag), null, null,
                    true, false,
                    "p_avatarVerification_icon_explain_guide_Verified",
                    null);
    }

    public static void openFeed(NewProfileOptFrag newProfileOptFrag, View v) {
        // Opens the photo album feed of the viewed user, with "profile" as its source.
        newProfileOptFrag.startActivity(com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct.newIntent(
                newProfileOptFrag.getActivityInstance(), newProfileOptFrag.userId, "profile", -1, 2));
    }

    public static void refreshFeed(NewProfileOptFrag newProfileOptFrag) {
        // Sends the follow update with false, where toggleFollow sends true.
        PutongApp.services.feed.updateFollow(
                PutongApp.services.account.getUserId(),
                newProfileOptFrag.userInfo,
                false, null, null);
    }

    public static void hideBanner(NewProfileOptFrag newProfileOptFrag, Runnable runnable) {
        // Once the views are gone, both the hiding and the follow-on runnable are skipped.
        // showBanner has no such check.
        if (newProfileOptFrag.superLikeView != null) {
            ViewUtils.setVisible(newProfileOptFrag.superLikeView, false);
            runnable.run();
        }
    }

    public static void showBanner(NewProfileOptFrag newProfileOptFrag, Runnable runnable) {
        ViewUtils.setVisible(newProfileOptFrag.superLikeView, true);
        runnable.run();
    }

    public static void trackMediaItem(Pair3 action) {
        // Priority follows the index: 0 is high, 1 is medium and anything later is low. Example:
        // the third item (index 2) is fetched at low priority; video passes an empty source.
        String source = action.first instanceof VideoMedia ? "" : "profile";
        PutongApp.imageLoader.prefetch(
                ((Media) action.first).getImage().getUri(), (((Integer) action.second).intValue() == 0) ? Priority2.HIGH
                        : ((Integer) action.second).intValue() == 1 ? Priority2.MEDIUM
                        : Priority2.LOW, source);
    }

    public static void openLive(NewProfileOptFrag newProfileOptFrag, View v) {
        // The own profile opens its own live, and another user's profile opens the room for that
        // user's live id.
        if (newProfileOptFrag.isSelfUser()) {
            PutongApp.services.live.openOwnLive(newProfileOptFrag.getActivityInstance(),
                    false);
        } else {
            PutongApp.services.live.openLiveRoom(newProfileOptFrag.getActivityInstance(),
                    PutongApp.services.live.getLiveId(newProfileOptFrag.userId),
                    "profile", null);
        }
        // Click tracking is skipped when the page was opened from "live_user_card".
        if (!"live_user_card".equals(newProfileOptFrag.fromSource)) {
            PutongApp.tracker.track(true, "other_profile.live.click", false,
                    new Object[]{"liveId", PutongApp.services.live.getLiveId(newProfileOptFrag.userId),
                            "anchorId", newProfileOptFrag.userId, "networkType", NetworkUtil.getNetworkType()});
            LiveTracker.clickEventWithParams("e_live_room_enter",
                    "p_suggest_user_profile_info_view",
                    CollectionUtils.param("index", "NA"),
                    CollectionUtils.param("module", "p_suggest_user_profile_info_view"),
                    CollectionUtils.param("liveId", PutongApp.services.live.getLiveId(newProfileOptFrag.userId)),
                    CollectionUtils.param("anchorId", newProfileOptFrag.userId),
                    CollectionUtils.param("liveRecommendCategory", "NA"));
        }
    }

    public static void openVerificationCenter(NewProfileOptFrag newProfileOptFrag) {
        // This and the Alt and WithLog variants are identical: they start the verification flow,
        // track the click and open the verification center. The NoLog variant leaves out the flow
        // start.
        VerificationFlow.start();
        PutongApp.tracker.track(true, "avatarVerification_banner.click", false, new Object[0]);
        newProfileOptFrag.startActivity(VerificationCenterAct.newIntent(newProfileOptFrag.getActivityInstance(), false));
    }

    public static void openVerificationCenterAlt(NewProfileOptFrag newProfileOptFrag) {
        VerificationFlow.start();
        PutongApp.tracker.track(true, "avatarVerification_banner.click", false, new Object[0]);
        newProfileOptFrag.startActivity(VerificationCenterAct.newIntent(newProfileOptFrag.getActivityInstance(), false));
    }

    public static void openVerificationCenterNoLog(NewProfileOptFrag newProfileOptFrag) {
        PutongApp.tracker.track(true, "avatarVerification_banner.click", false, new Object[0]);
        newProfileOptFrag.startActivity(VerificationCenterAct.newIntent(newProfileOptFrag.getActivityInstance(), false));
    }

    public static void openVerificationCenterWithLog(NewProfileOptFrag newProfileOptFrag) {
        VerificationFlow.start();
        PutongApp.tracker.track(true, "avatarVerification_banner.click", false, new Object[0]);
        newProfileOptFrag.startActivity(VerificationCenterAct.newIntent(newProfileOptFrag.getActivityInstance(), false));
    }

    public static void onBannerClose(Callback onClose, View v) {
        // The close callback runs before the click is tracked.
        onClose.invoke();
        LiveTracker.clickEvent("e_avatarverification_banner_click", "p_suggest_user_profile_info_view");
    }

    public static void resetVerifyState() {
        // Refreshes the verification status of the signed-in account.
        PutongApp.core.verification.refresh(
                PutongApp.services.account.getUserId());
    }

    public static void noop() {
    }

    public static Boolean combineFlags(NewProfileOptFrag newProfileOptFrag, Boolean lhs, Boolean rhs) {
        // Exposes the private handleSuperLike to callers outside the class.
        return newProfileOptFrag.handleSuperLike(lhs, rhs);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    protected abstract void updateHeader();

    protected abstract void showSelfButtons();

    protected abstract void updateActions();

    protected abstract void onTabChanged(int tabIndex);

    protected abstract void onUserLoaded(UserProfile7 userInfo);

    protected abstract void onFollowClicked();

    @Override
    public final void onRelease() {
    }

    protected abstract boolean canShowFollowButton(UserProfile7 userInfo);

    /** The album tab shows only where the user's moments may be seen; the own profile always has it. */
    protected final void applyPrivateTabs(UserProfile7 user) {
        ViewUtils.setVisible(albumTab, isSelfProfile || canShowFeed(user));
    }

    // ---- what the profile activity reaches on its pages

    /** The request code of the report page; the activity passes on a user once reported. */
    public static int reportRequestCode = defaultRequestCode;
    public static int REQUEST_UPLOAD = reportRequestCode;

    /** Expands the header and scrolls the lists back to the top. */
    public final void resetScroll() {
        dismissFollowTips();
    }

    /** The pager shows this page. */
    public final boolean isPageActive() {
        // Reads the fragment's user-visible hint. loadPages uses it to pick the first tab.
        return getUserVisibleHint();
    }

    public final void playLikeAnimation(int switchToTabIndex, Runnable onBegin, Runnable onFinish,
            int halfDuration) {
        playSuperLikeAnimation(switchToTabIndex, onBegin, onFinish, halfDuration);
    }

    /** Tracks the tab the page opens on, as selectTab does for each switch. */
    public final void trackProfileShown(boolean showButtons) {
        // Nothing is tracked while tracking is off or before the view exists.
        if (!trackingEnabled || contentPager == null) {
            return;
        }
        PutongApp.tracker.track(true, contentPager.getCurrentItem() == albumTabIndex
                ? "ProfilePage.Album.Show" : "ProfilePage.Data.Show", false, new Object[0]);
    }

    /**
     * The profile pager made this page its current one, or moved off it. A page coming into view
     * is tracked; one going out of view drops its follow tips.
     */
    public final void onVisibilityChanged(boolean visible, boolean showButtons) {
        // The flag is stored before tracking or the scroll reset runs.
        pageVisible = visible;
        if (visible) {
            trackProfileShown(showButtons);
        } else {
            dismissFollowTips();
        }
    }

    public static void loadProfile(NewProfileOptFrag newProfileOptFrag, Bundle savedInstanceState) {
        restoreState(newProfileOptFrag, savedInstanceState);
    }

    public static void onInfoTabClick(NewProfileOptFrag newProfileOptFrag, View v) {
        onInfoTab(newProfileOptFrag, v);
    }

    public static void onBackClick(NewProfileOptFrag newProfileOptFrag, View v) {
        onBackPressed(newProfileOptFrag, v);
    }

    public static void onPhotoTabClick(NewProfileOptFrag newProfileOptFrag, View v) {
        onAlbumTab(newProfileOptFrag, v);
    }

    /**
     * The pages of the photo pager, one player per photo of the viewed user. Each page is tagged
     * with its position, which findPage and getViewAt match on.
     */
    public static final class PhotoPagerAdapter extends PagerAdapterBase {

        public final NewProfileOptFrag fragment;
        public final String source;
        public boolean verified;
        /**
         * Replaced as a whole by showContent and restoreState, and never changed in place here.
         */
        public List<Media> photos = new ArrayList<>();

        /**
         * The page count before photos was last replaced. While getItemPosition has answered
         * POSITION_NONE fewer times than this, the pages built for the old photos are rebuilt.
         */
        public int previousCount;

        public PhotoPagerAdapter(NewProfileOptFrag fragment, String source) {
            this.fragment = fragment;
            this.source = source;
        }

        /** The page of a position, or null when that page is not currently built. */
        public final MediaPlayerView getViewAt(int position) {
            return fragment.findPage(position);
        }

        /** getViewAt under the name the card transition uses. */
        public final MediaPlayerView getMediaView(int position) {
            return getViewAt(position);
        }

        @Override
        public final int getCount() {
            // A null list counts as zero pages.
            return photos == null ? 0 : photos.size();
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // Each page is inflated fresh and bound to its media. It is then tagged with its
            // position before it is added, and findPage matches that tag.
            MediaPlayerView player = (MediaPlayerView) LayoutInflater.from(container.getContext())
                    .inflate(2131427931, container, false);
            player.configure(true, true);
            player.bind(photos.get(position));
            player.setTag(position);
            container.addView(player);
            return player;
        }

        @Override
        public final int getItemPosition(Object object) {
            // Each call uses up one of previousCount. Example: 3 old pages make the first 3 calls
            // answer POSITION_NONE, so those pages are rebuilt, and later calls fall through to
            // the base answer.
            if (previousCount > 0) {
                previousCount--;
                return PagerAdapter.POSITION_NONE;
            }
            return super.getItemPosition(object);
        }
    }
    /** Shows each copy of the user the session hands on, as a fresh load does. */
    public static final class UserUpdateAction implements rx.functions.Action1<UserProfile7> {

        private final NewProfileOptFrag fragment;

        public UserUpdateAction(NewProfileOptFrag fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void call(UserProfile7 user) {
            // A user not in the session's cache comes as null; the load then brings it.
            if (user == null) {
                return;
            }
            // Both names get the new copy before showContent, which reads userInfo.
            fragment.userInfo = user;
            fragment.profileUser = user;
            fragment.showContent();
        }
    }

    /** A failed load is reported; the page keeps what it shows. */
    public static final class UserErrorAction implements rx.functions.Action1<Throwable> {

        @Override
        public final void call(Throwable error) {
            // Only reports the error; it does not retry or hide anything.
            ErrorLogger2.report(error);
        }
    }

    /** Hides the like icon, then runs what follows. */
    public static void hideLikeIconThen(NewProfileOptFrag newProfileOptFrag, Runnable next) {
        hideBanner(newProfileOptFrag, next);
    }

    /** Shows the like icon, then runs what follows. */
    public static void showLikeIconThen(NewProfileOptFrag newProfileOptFrag, Runnable next) {
        showBanner(newProfileOptFrag, next);
    }

    public static void ignoreError(Throwable error) {
    }

    public static Boolean passThrough(Boolean value) {
        return value;
    }

    /** One tick, 450 ms later. */
    public static app.model.dWe delayBy450(Boolean value) {
        // The value is ignored, and only the delay is produced.
        return app.model.dWe.ˋ(450L, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    // The callbacks of app.model name the jobs of this page under other names; each runs the
    // member of that job.

    public static void onLiveClick(NewProfileOptFrag newProfileOptFrag, View v) {
        openLive(newProfileOptFrag, v);
    }

    public static void onFollowClick(NewProfileOptFrag newProfileOptFrag, View v) {
        newProfileOptFrag.toggleFollow();
    }

    public static void invokeRunnableCallback(app.model.VoidCallback2 action, View v) {
        // The view is dropped, and only the action runs.
        action.call();
    }

    public static void invokeViewCallback(app.model.Action1 callback, View v) {
        callback.call(v);
    }

    public static void openVerificationCenterDirect(NewProfileOptFrag newProfileOptFrag) {
        openVerificationCenter(newProfileOptFrag);
    }

    public static void onVerifyExplainClick(NewProfileOptFrag newProfileOptFrag) {
        showAvatarVerificationExplain(newProfileOptFrag);
    }

    public static void releaseOtherPhotos(NewProfileOptFrag newProfileOptFrag) {
        refreshPages(newProfileOptFrag);
    }

    public static void refreshProfile(NewProfileOptFrag newProfileOptFrag) {
        newProfileOptFrag.refresh();
    }

    public static void refreshSelfProfile(Long tick) {
        // The tick value is ignored, and every tick refreshes the verification status.
        resetVerifyState();
    }

    /** The super-like answer pairs the two flags that combineFlags takes. */
    public static void onSuperLikeDone(NewProfileOptFrag newProfileOptFrag, android.util.Pair pair) {
        // The answer of combineFlags is discarded.
        combineFlags(newProfileOptFrag, (Boolean) pair.first, (Boolean) pair.second);
    }

    /** The first of the loaded users is the profile shown, as a fresh load shows it. */
    public static void onProfilesLoaded(NewProfileOptFrag newProfileOptFrag, app.model.Triple profiles) {
        // Only the first of the three is used. A null first value is ignored by UserUpdateAction.
        new UserUpdateAction(newProfileOptFrag).call((UserProfile7) profiles.first);
    }

    public static app.model.Triple combineProfiles(UserProfile7 user, UserProfile7 me, AccountInfo info) {
        // Packs the viewed user, the signed-in user and the account info, in that order.
        return new app.model.Triple<>(user, me, info);
    }

    public static void doNothing1() {
        noop();
    }

    public static void doNothing2() {
        noop();
    }

    public static void doNothing3() {
        noop();
    }

    public static void doNothing4() {
        noop();
    }

    public static Boolean isStatusLoaded(app.model.EventType2 event) {
        // True only for the LOADED event.
        return event == app.model.EventType2.LOADED;
    }

    public static void openVerificationCenterWithDialog(NewProfileOptFrag newProfileOptFrag) {
        openVerificationCenter(newProfileOptFrag);
    }

    public static void openVerificationCenterDismiss(NewProfileOptFrag newProfileOptFrag) {
        openVerificationCenter(newProfileOptFrag);
    }

    /** The user's account flags (the audit flag among them). */
    public static List getTagList(UserProfile7 user) {
        // Hands back the user's own list field.
        return user.tags;
    }

    /** The photo on screen stops playing. */
    public static void pauseCurrentMedia(NewProfileOptFrag newProfileOptFrag, app.model.DefaultHolder unit) {
        // Uses the last position that onPageSelected found built. When that page is no longer
        // built, nothing is paused.
        MediaPlayerView page = newProfileOptFrag.findPage(newProfileOptFrag.currentPosition);
        if (page != null) {
            page.pause();
        }
    }
}
