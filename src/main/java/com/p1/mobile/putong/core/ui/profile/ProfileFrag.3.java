package com.p1.mobile.putong.core.ui.profile;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import com.p1.mobile.putong.core.newui.container.NewUI1ContainerActivity;
import com.p1.mobile.putong.core.ui.main.MainAct;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import l.ActionFactory;
import l.ActionPresenter;
import l.AlbumTitleView;
import l.AnimatedIconView;
import l.Animators;
import l.AppContextHolder;
import l.AppHolder;
import l.AsyncCall;
import l.CardActionCallback;
import l.CardClickCallback;
import l.CardListAdapter;
import l.CollectionUtil;
import l.Core;
import l.CountTextView;
import l.DeviceCheck;
import l.DimenUtil;
import l.EditCardsClick;
import l.EditMenuClick;
import l.ErrorTrace;
import l.FeedPost;
import l.GetBackMatchClick;
import l.HeaderView;
import l.IconButton;
import l.LastPageExperiment;
import l.LevelBadgeClick;
import l.LiveTracker;
import l.LuckyMenuCallback;
import l.Match;
import l.MatchState;
import l.MediaPage;
import l.MediaRecyclerView;
import l.Membership;
import l.MembershipCallback;
import l.MenuActionCallback;
import l.PagerLayoutTask;
import l.PagerUtil;
import l.Pref;
import l.ProfileCard;
import l.ProfileController;
import l.ProfileEditExperiment;
import l.ProfileEditFlags;
import l.ProfileExperiments;
import l.ProfileHeaderView;
import l.ProfileMenuHelper;
import l.ProfilePager;
import l.ProfileSwitches;
import l.ReflectionHelper;
import l.RelationStatus;
import l.Res;
import l.ResultSubscriber;
import l.SaveProfileError;
import l.SaveProfileSuccess;
import l.TimeUtil;
import l.TouchDispatchLayout;
import l.User;
import l.VideoAutoPlay;
import l.ViewUtil;

import v.VPagerCircleIndicator;

public class ProfileFrag extends AutoReleaseVideoFrag implements View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Toolbar's private menu view field is resolved once per class, so setupToolbarMenu can move
     * the menu view's gravity.
     */
    public static Field toolbarMenuViewField = new ReflectionHelper(Toolbar.class).field("mMenuView");

    public ProfilePager viewPager;
    public LinearLayout infoLayout;
    public AlbumTitleView levelBadge;
    public FrameLayout overlayFrame;
    public TextView scoreText;
    public TouchDispatchLayout touchDispatcher;
    public ProfileFrag.PhotoPagerAdapter pagerAdapter;
    public ActionPresenter actionPresenterTwo;
    public User editingUser;
    public AlbumTitleView titleView;
    public User viewedUser;
    public HeaderView headerIcon;
    private AnimatorSet toolbarAnimator;
    public IconButton iconButton;
    private AnimatorSet animator;
    public AlbumTitleView subtitleView;
    public AlbumTitleView summaryView;
    public LinearLayout tagsLayout;
    public Toolbar toolbar;
    public ProfileHeaderView header;
    public LinearLayout detailsLayout;
    private AlbumTitleView footerRowThree;
    public ProfileController controller;
    private CardListAdapter pageAdapter;
    public LinearLayout sectionsLayout;
    private View labelView;
    String userId;
    private boolean isSelf;
    String fromPage;
    public HeaderView backgroundLayout;
    public AlbumTitleView labelText;
    private boolean autoPlay;
    public AlbumTitleView tagView;
    public AlbumTitleView detailView;
    public VPagerCircleIndicator pageIndicator;
    public CountTextView indicatorHelper;
    public ViewStub stubView;
    public AnimatedIconView avatarB;
    private Pref hasShownEditCropPicTextPref = new Pref("has_shown_edit_crop_pic_text_shown", Boolean.valueOf(false));
    private Pref cropPicUserSignedUpPref = new Pref("has_crop_pic_user_singed_up", Boolean.valueOf(false));
    private boolean isTipPending = false;
    private RelativeLayout extraPage = null;
    private View extraPageLabel = null;
    private AlbumTitleView extraPageView = null;
    private HeaderView extraPageButton = null;
    public boolean isCurrentUser = false;
    private boolean albumLoaded = false;
    boolean autoScroll = true;
    boolean isFromLocal = false;
    boolean hasMedia = false;
    private boolean isCenteredLayout = false;
    boolean isPreviewMode = false;
    private boolean hasRelationChanged = false;
    private boolean canShowDefault = true;
    private String sourceText = "";
    private RelationStatus profileEntryType = RelationStatus.unknown_;
    public boolean isHidden;
    private boolean isAnimating;
    int[] scrollOffset;

    /**
     * Does nothing unless the get-back-match experiment is on. A deleted match outside the
     * centered layout shows scoreText as the get-back entry. Every other case rebuilds the toolbar
     * menu, cleared first so items are not duplicated, and hides scoreText.
     */
    private void updateDeletedUserView() {
        if (ProfileExperiments.isGetBackMatchEnabled()) {
            Match d = Core.instance.matches.get(this.userId);
            if (d == null || d.state != MatchState.deleted || this.isCenteredLayout) {
                this.toolbar.getMenu().clear();
                setupToolbarMenu(true);
                this.scoreText.setOnClickListener(null);
                ViewUtil.setVisible(this.scoreText, false);
                return;
            }
            ViewUtil.setVisible(this.overlayFrame, false);
            ViewUtil.setVisible(this.scoreText, true);
            LiveTracker.trackView("e_getback_macth", getTrackingId());
            ViewUtil.setOnClick(this.scoreText, new GetBackMatchClick(this, d));
        }
    }

    /**
     * Skipped entirely for the new-user choose-profile page. The lucky callback is supplied only
     * when fromPage is "lucky". Low-end devices pass false for the flag that follows it.
     */
    private void setupToolbarMenu(boolean z) {
        if (!TextUtils.equals(this.fromPage, "p_new_user_choose_profile_view")) {
            ProfileMenuHelper.setup(this.toolbar.getMenu(), this.userId, this.getAct(), false, z, this.sourceText, new MenuActionCallback(this), "lucky".equals(this.fromPage) ? new LuckyMenuCallback(this) : null, !DeviceCheck.isLowEnd(), "profile_page");
            // Returning false leaves item handling to the menu's own listeners. Opening the
            // overflow triggers a tip whose key depends on match status.
            this.toolbar.setMenuCallbacks(null, new MenuBuilder.Callback() {
                @Override
                public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
                    return false;
                }

                @Override
                public final void onMenuModeChange(MenuBuilder menuBuilder) {
                    if (Core.instance.matches.isMatched(ProfileFrag.this.userId)) {
                        AppHolder.tips.trigger(true, "chat_profile_page.entry", false, new Object[0]);
                    } else {
                        AppHolder.tips.trigger(true, "swipe_profile_page.entry", false, new Object[0]);
                    }
                }
            });
            try {
                // 85 = Gravity.BOTTOM | Gravity.RIGHT
                ((Toolbar.LayoutParams) ((View) toolbarMenuViewField.get(this.toolbar)).getLayoutParams()).gravity = 85;
            } catch (IllegalAccessException e) {
                AppContextHolder.reporter.report(e);
            }
        }
    }

    /**
     * i is a 1-based level: index i - 1 must fall within badgeBackgrounds. Only level 1 gets the
     * gold colors in gold style. The pager task is posted so that it runs after layout.
     */
    private void applyHeaderStyle(int i) {
        ViewUtil.setShown(this.levelBadge, true);
        if ("home_card".equals(this.fromPage)) {
            this.levelBadge.setOnClickListener(new LevelBadgeClick(this));
        }
        this.levelBadge.setBackgroundResource(Membership.badgeBackgrounds()[i - 1]);
        this.levelBadge.setTextColor(Membership.badgeTextColor(i - 1));
        if (ProfileExperiments.isGoldStyle()) {
            if (i == 1) {
                this.labelText.setTextColor(Color.parseColor("#eebb5a"));
                this.indicatorHelper.setTextColor(Color.parseColor("#eebb5a"));
                this.toolbar.setBackgroundResource(Res.drawable.toolbar_bg_gold);
            } else {
                this.labelText.setTextColor(Color.parseColor("#212121"));
                this.indicatorHelper.setTextColor(Color.parseColor("#212121"));
                this.toolbar.setBackgroundResource(Res.drawable.toolbar_bg_default);
            }
            this.levelBadge.setTextSize(14.0f);
            this.isHidden = true;
        }
        Membership.get().refresh(getAct(), new MembershipCallback(this));
        this.viewPager.post(new PagerLayoutTask(this));
    }

    /**
     * The stub is inflated only once and the adapter is created with it. Outside preview mode, a
     * null or empty card list hides the section and returns before the footer is touched. In
     * preview mode the section stays visible for editing, and with no cards the adapter keeps its
     * previous items.
     */
    private void bindExtraSection(User g) {
        if (this.labelView == null) {
            this.labelView = this.stubView.inflate();
            this.pageAdapter = new CardListAdapter(this);
            MediaRecyclerView mediaRecyclerView = (MediaRecyclerView) this.labelView.findViewById(Res.id.card_list);
            mediaRecyclerView.setAdapter(this.pageAdapter);
            mediaRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            this.footerRowThree = (AlbumTitleView) this.labelView.findViewById(Res.id.card_action);
            setHintColor(getResources().getColor(Res.color.card_action_text), this.footerRowThree);
        }
        if (this.labelView != null && !this.isPreviewMode) {
            if (g.profile.cards == null || (g.profile.cards != null && g.profile.cards.size() == 0)) {
                this.labelView.setVisibility(8);
                return;
            }
            this.labelView.setVisibility(0);
        }
        if (this.isPreviewMode) {
            this.footerRowThree.setOnClickListener(new EditCardsClick(this));
        } else {
            ViewUtil.setVisible(this.footerRowThree, false);
        }
        if (g.profile.cards != null && g.profile.cards.size() > 0) {
            CardListAdapter adapter = this.pageAdapter;
            List<ProfileCard> cards = g.profile.cards;
            String pageId = getTrackingId();
            boolean editable = this.isPreviewMode;
            CardClickCallback clickCallback = new CardClickCallback(this);
            CardActionCallback actionCallback = new CardActionCallback(this);
            adapter.items = cards;
            adapter.pageId = pageId;
            adapter.editable = editable;
            adapter.clickCallback = clickCallback;
            adapter.actionCallback = actionCallback;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null or unlisted fromPage maps to "other".
     */
    private String getSourceTag() {
        String str = "other";
        if (TextUtils.equals("home_card", this.fromPage)) {
            return "home";
        }
        if ("from_talk_feed".equals(this.fromPage)) {
            return "talk_feed";
        }
        if ("from_talk_like".equals(this.fromPage)) {
            return "talk_see";
        }
        return str;
    }

    /**
     * Phase one lasts 1000 ms: the avatar scales to 1.6 while rising 40 dp. Both pulse animators
     * start after it. Each runs 1.6 to 1.5 to 1.6 over 600 ms, and repeatCount 10 gives 11 runs,
     * so about 6.6 s of pulsing.
     */
    private void startPulseAnimation() {
        this.toolbarAnimator = new AnimatorSet();
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.avatarB, "ScaleX", new float[]{1.0f, 1.6f});
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(this.avatarB, "ScaleY", new float[]{1.0f, 1.6f});
        ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(this.avatarB, "translationY", new float[]{0.0f, -DimenUtil.dpToPx(40.0f)});
        ofFloat2.setDuration(1000);
        ofFloat3.setDuration(1000);
        ofFloat4.setDuration(1000);
        ObjectAnimator ofFloat5 = ObjectAnimator.ofFloat(this.avatarB, "ScaleX", new float[]{1.6f, 1.5f, 1.6f});
        ObjectAnimator ofFloat6 = ObjectAnimator.ofFloat(this.avatarB, "ScaleY", new float[]{1.6f, 1.5f, 1.6f});
        ofFloat5.setDuration(600);
        ofFloat6.setDuration(600);
        ofFloat5.setRepeatCount(10);
        ofFloat6.setRepeatCount(10);
        this.toolbarAnimator.play(ofFloat2).with(ofFloat3).with(ofFloat4).before(ofFloat5).before(ofFloat6);
        this.toolbarAnimator.start();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        if ((getActivity() instanceof MainAct) || (getActivity() instanceof NewUI1ContainerActivity)) {
            if (!DeviceCheck.isRestricted() || DeviceCheck.isAllowed()) {
                if (getActivity() instanceof MainAct) {
                    ((MainAct) getActivity()).view.setMenuVisible(false);
                }
                if (ProfileSwitches.isNewEditMenu()) {
                    menuInflater.inflate(Res.menu.profile_edit_new, menu);
                } else {
                    menuInflater.inflate(Res.menu.profile_edit, menu);
                }
                MenuItem findItem = menu.findItem(Res.id.menu_edit);
                if (ProfileSwitches.isNewEditMenu()) {
                    ImageView imageView = (ImageView) findItem.getActionView().findViewById(Res.id.menu_edit_badge);
                    // The badge shows only while both crop-picture prefs are still false.
                    if (!((Boolean) this.cropPicUserSignedUpPref.get()).booleanValue() && !((Boolean) this.hasShownEditCropPicTextPref.get()).booleanValue()) {
                        imageView.setVisibility(0);
                    }
                }
                findItem.getActionView().setOnClickListener(new EditMenuClick(this, findItem));
            }
        }
    }

    /**
     * The unverified job text is cleared before the copy so that the cleared value is part of the
     * diff. localState is dropped from the edited copy so it never counts as a change. A null diff
     * means nothing changed, and the page finishes at once. The original copy goes to the success
     * callback. The captured stack trace marks the call site for error reports.
     */
    final void loadProfileData() {
        if (ProfileEditFlags.isEnabled() && ProfileEditExperiment.isEnabled() && !CollectionUtil.isEmpty(this.editingUser.profile.job.items) && !this.editingUser.profile.job.verified) {
            this.editingUser.profile.job.text = "";
        }
        User edited = this.editingUser.copy();
        User original = this.viewedUser.copy();
        edited.localState = null;
        User changed = edited.diff(this.viewedUser);
        if (changed != null) {
            int i = Res.string.saving;
            if (getAct() != null) {
                getAct().showProgress(i, false);
            }
            AsyncCall call = Core.instance.users.update(User.CONVERTER.toJson(changed), false);
            SaveProfileSuccess onSuccess = new SaveProfileSuccess(this, changed, original);
            SaveProfileError onError = new SaveProfileError(this);
            call.subscribe(new ResultSubscriber(ErrorTrace.stackTrace(new Exception()), onSuccess, onError));
            return;
        }
        finishPage();
    }

    /**
     * Matched users count, and so do unknown relations that have not changed while defaults are
     * allowed.
     */
    private boolean isNewUserEntry() {
        return (this.profileEntryType == RelationStatus.unknown_ && !this.hasRelationChanged && this.canShowDefault) || this.profileEntryType == RelationStatus.matched;
    }

    /**
     * In variants A and B with autoPlay, a position equal to photos.size() is stepped back one
     * page without animation before finishing. With 3 photos, position 3 becomes 2.
     */
    final void finishPage() {
        if (this.autoPlay && (LastPageExperiment.isVariantA() || LastPageExperiment.isVariantB()) && this.viewPager.currentPosition == this.viewedUser.photos.size()) {
            this.viewPager.setCurrentItem(this.viewPager.currentPosition - 1, false);
        }
        // Variants C to K report isAnimating through result code 4096 with the user id, but only
        // once isAnimating is true.
        if ((LastPageExperiment.isVariantC() || LastPageExperiment.isVariantD() || LastPageExperiment.isVariantE() || LastPageExperiment.isVariantF() || LastPageExperiment.isVariantG() || LastPageExperiment.isVariantH() || LastPageExperiment.isVariantI() || LastPageExperiment.isVariantJ() || LastPageExperiment.isVariantK()) && this.isAnimating) {
            Intent intent = new Intent();
            intent.putExtra("isshowlikedlg", this.isAnimating);
            intent.putExtra("uid", this.userId);
            getAct().setResult(4096, intent);
        }
        cancelAnimators();
        if (ProfileExperiments.isGoldStyle()) {
            ViewUtil.setVisible(this.levelBadge, false);
        }
        getAct().finish();
    }

    private void finishWithResultIntent(int i, Intent intent) {
        if (this.autoPlay && (LastPageExperiment.isVariantA() || LastPageExperiment.isVariantB()) && this.viewPager.currentPosition == this.viewedUser.photos.size()) {
            this.viewPager.setCurrentItem(this.viewPager.currentPosition - 1, false);
        }
        getAct().setResult(i, intent);
        cancelAnimators();
        getAct().finish();
    }

    private void finishWithResultCode(int i) {
        if (this.autoPlay && ((LastPageExperiment.isVariantA() || LastPageExperiment.isVariantB()) && this.viewPager.currentPosition == this.viewedUser.photos.size())) {
            this.viewPager.setCurrentItem(this.viewPager.currentPosition - 1, false);
        }
        getAct().setResult(i);
        cancelAnimators();
        getAct().finish();
    }

    /**
     * end() snaps the avatar to its final scale and offset rather than leaving it mid-pulse. The
     * fields stay non-null, so the variant Q pulse in onPageScrollStateChanged cannot start again.
     */
    private void cancelAnimators() {
        if (this.toolbarAnimator != null && this.toolbarAnimator.isRunning()) {
            this.toolbarAnimator.end();
            this.toolbarAnimator.cancel();
        }
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.end();
            this.animator.cancel();
        }
    }

    /**
     * Pull-to-open-feed gesture for the current user's own album. It runs only while dragging from
     * the second-to-last page toward the last one. It reads where the extra page's label sits on
     * screen.
     */
    @Override
    public void onPageScrolled(int i, float f, int i2) {
        if (ProfileSwitches.isFeedPageEnabled() && this.isCurrentUser && this.albumLoaded && i == this.viewPager.adapter.getCount() - 2 && this.extraPage != null) {
            Rect rect = new Rect();
            this.extraPageLabel.getGlobalVisibleRect(rect);
            // A left edge at or below 0 changes no state.
            if (rect.left > 0) {
                // The label has slid back off screen, so the gesture is over. If the threshold had
                // been reached and released, the arrow turns back and the prompt resets. The feed
                // opens when hasMedia is set and no tip is pending. hasMedia is cleared first so
                // the feed opens only once.
                if (rect.left >= ViewUtil.screenWidth()) {
                    if (this.isFromLocal && !this.autoScroll) {
                        Animators.ofFloat(this.extraPageButton, "rotation", 180.0f, 0.0f).start();
                        this.extraPageView.setText("滑动查看更多图片");
                        if (this.hasMedia && !this.isTipPending) {
                            this.hasMedia = false;
                            startActivity(AppHolder.router.feed.intent(getAct(), this.userId, "from_ProfileFrag"));
                        }
                    }
                    this.autoScroll = true;
                    this.isFromLocal = false;
                    this.hasMedia = false;
                    return;
                }
                // The label is inside the screen. The arrow flips and the text changes only on the
                // first frame past the threshold, which the autoScroll and isFromLocal pair
                // guards.
                if (this.autoScroll && !this.isFromLocal) {
                    Animators.ofFloat(this.extraPageButton, "rotation", 180.0f).start();
                    this.extraPageView.setText("释放查看更多图片");
                }
                this.autoScroll = false;
                this.isFromLocal = true;
                this.hasMedia = true;
            }
        }
    }

    public final void logSuggestPhotoClick(String photoUrl) {
        if (TextUtils.equals("home_card", this.fromPage)) {
            LiveTracker.trackEvent("e_profilePhoto", "p_suggest_user_profile_info_view", ActionFactory.pair("url", photoUrl), ActionFactory.pair("moments_user_id", this.userId));
        }
    }

    /**
     * Each selection unlocks the pager. On the user's own profile with the album loaded, selecting
     * the last page bounces back one page and skips tracking and playback.
     */
    @Override
    public void onPageSelected(int i) {
        PagerUtil.setLocked(this.viewPager, false);
        if (ProfileSwitches.isFeedPageEnabled() && this.isCurrentUser) {
            if (i == this.viewPager.adapter.getCount() - 1 && this.albumLoaded) {
                this.viewPager.setCurrentItem(i - 1);
                return;
            } else {
                updateLikeState(this.viewedUser);
            }
        }
        MediaPage page = this.pagerAdapter.getPage(i);
        if (!(page == null || page.media == null)) {
            logSuggestPhotoClick(page.media.url);
        }
        if (!(page == null || this.isPreviewMode || !this.isSelf)) {
            List arrayList = new ArrayList<>();
            arrayList.add(ActionFactory.pair("media_type", page.media instanceof FeedPost ? "video" : "picture"));
            arrayList.add(ActionFactory.pair("media_url", String.valueOf(page.media.url)));
            arrayList.add(ActionFactory.pair("position", String.valueOf(i)));
        }
        if (page != null && VideoAutoPlay.isEnabled() && !isVoiceEditable(this.viewedUser) && !isVerificationPending(this.viewedUser) && !isFromTalkFeed() && !shouldShowVoiceGuide(this.viewedUser)) {
            page.play();
        }
        // Variants L to P request the profile on the last page. Variants C, E and H to K set
        // isAnimating, which finishPage later reports. Variant J also requests the profile only
        // when the like dialog time is not today.
        if (this.autoPlay && (LastPageExperiment.isVariantL() || LastPageExperiment.isVariantM() || LastPageExperiment.isVariantN() || LastPageExperiment.isVariantO() || LastPageExperiment.isVariantP()) && i == this.pagerAdapter.getCount() - 1 && canShowHint()) {
            requestProfile(false);
        } else if (this.autoPlay && (LastPageExperiment.isVariantC() || LastPageExperiment.isVariantE() || LastPageExperiment.isVariantH() || LastPageExperiment.isVariantI() || LastPageExperiment.isVariantJ() || LastPageExperiment.isVariantK()) && i == this.pagerAdapter.getCount() - 1 && canShowHint()) {
            if (LastPageExperiment.isVariantJ()) {
                this.isAnimating = true;
                if (!TimeUtil.isToday(((Long) Core.instance.users.likeDialogTime.get()).longValue())) {
                    requestProfile(false);
                }
            } else {
                this.isAnimating = true;
            }
        }
    }

    /**
     * Any non-idle state, meaning dragging or settling, keeps the parent from stealing the touch.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
        if (this.touchDispatcher != null) {
            this.touchDispatcher.requestDisallowInterceptTouchEvent(i != 0);
        }
        // Variant Q starts a single gentle pulse on the first scroll-state change, only while no
        // animator exists. It runs 600 ms per cycle for 11 cycles.
        if (LastPageExperiment.isVariantQ() && this.autoPlay && this.animator == null && this.toolbarAnimator == null && this.animator == null) {
            this.animator = new AnimatorSet();
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.avatarB, "ScaleX", new float[]{1.0f, 1.1f, 1.0f});
            ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(this.avatarB, "ScaleY", new float[]{1.0f, 1.1f, 1.0f});
            ofFloat2.setDuration(600);
            ofFloat3.setDuration(600);
            ofFloat2.setRepeatCount(10);
            ofFloat3.setRepeatCount(10);
            this.animator.play(ofFloat2).with(ofFloat3);
            this.animator.start();
        }
    }

    /**
     * Caches the pager's on-screen top in scrollOffset on the first call, or whenever the cached Y
     * is still 0. The bottom is taken from the pager's current position. For example, a cached top
     * of 200 with a current top of 150 and height 600 accepts raw Y from 200 to 750. scrollOffset
     * must already hold at least two ints.
     */
    final boolean isTouchInPager(MotionEvent motionEvent) {
        int[] iArr = new int[2];
        if (this.scrollOffset[1] == 0) {
            this.viewPager.getLocationOnScreen(this.scrollOffset);
        }
        this.viewPager.getLocationOnScreen(iArr);
        int i = this.scrollOffset[1];
        int height = iArr[1] + this.viewPager.getHeight();
        return height >= i && motionEvent.getRawY() <= height && motionEvent.getRawY() >= i;
    }
}
