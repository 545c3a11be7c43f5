package com.p1.mobile.putong.core.ui.profile;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import com.p1.mobile.putong.core.ui.main.MainAct;
import java.util.concurrent.TimeUnit;
import l.ActionBarButton;
import l.ActionHandler;
import l.AgeRange;
import l.AlbumTitleView;
import l.AnimatorHelper;
import l.AppContextHolder;
import l.AppHolder;
import l.AppRuntime;
import l.AvatarImage;
import l.BannerAnimator;
import l.ButtonView;
import l.ClickListener;
import l.CloseEvent;
import l.DefaultCallback;
import l.DeviceCheck;
import l.ErrorCallback;
import l.ErrorHandler;
import l.ErrorTrace;
import l.ErrorTraceLogger;
import l.Experiments;
import l.FeatureSwitch;
import l.FeedWhitelist;
import l.FooterAdapter;
import l.Gender;
import l.HeaderView;
import l.LayoutCallback;
import l.LiveTracker;
import l.LoadConfigTask;
import l.LoadHandler;
import l.LoadValue;
import l.LuckyAnimator;
import l.LuckyBadge;
import l.LuckyBadgeView;
import l.MatchFetcher;
import l.MatchItem;
import l.MatchRepository;
import l.MatchRequester;
import l.MatchStatus;
import l.OnLoadMapper;
import l.OptionsHolder;
import l.OtherFeedMapper;
import l.OverlayLayout;
import l.OwnFeedMapper;
import l.PageState;
import l.PagerUtil;
import l.PagerView;
import l.PlaceholderView;
import l.PopupView;
import l.Preferences;
import l.ProfileContent;
import l.ProfileLoader;
import l.ProfilePanel;
import l.R;
import l.RequestCallback;
import l.ResultSubscriber;
import l.RouteCallback;
import l.StatePair;
import l.StatePairs;
import l.SuccessHandler;
import l.Toaster;
import l.Toggles;
import l.TouchHost;
import l.UiHandler;
import l.UserInfo;
import l.UserSession;
import l.ViewUtil;
import l.VisibilityCallback;
import l.VoiceView;
import l.fNL;
import l.fNQ;
import l.fOL;
import l.fON;
import l.fPo;
import l.fQY$4;
import l.fRd;

import v.VPagerCircleIndicator;

public class ProfileFrag extends AutoReleaseVideoFrag implements View.OnClickListener, ViewPager.iF {
    public static OptionsHolder config;
    public PagerView viewPager;
    public AvatarImage avatarView;
    public LinearLayout cardLayout;
    public LuckyBadgeView luckyBadgeView;
    public LuckyAnimator luckyAnimator;
    public ImageView iconView;
    public LinearLayout topActionsLayout;
    public ActionBarButton actionBarButton;
    public AlbumTitleView ageView;
    public LinearLayout albumEntry;
    public ActionHandler actionHandler;
    public ProfilePanel profilePanel;
    public TouchHost touchHost;
    public AlbumTitleView attentionButton;
    public PopupView footerDialog;
    public UserInfo editingUser;
    public AlbumTitleView heightText;
    public UserInfo viewedUser;
    public HeaderView callButton;
    public RelativeLayout mediaLayout;
    public OverlayLayout overlayLayout;
    public RelativeLayout footerLayout;
    public FooterAdapter footerAdapter;
    public PopupView bannerDialog;
    private boolean dragging;
    private boolean isRefreshing;
    public AlbumTitleView avatarText;
    public AlbumTitleView bannerCloseView;
    public VoiceView voiceSignatureView;
    public LinearLayout ageLayout;
    public HeaderView followButton;
    public Toolbar toolbar;
    public PlaceholderView placeholderView;
    public LinearLayout badgeLayout;
    public ProfileContent contentView;
    private fNQ pendingTask;
    String userId;
    private boolean isSelf;
    String fromPage;
    public HeaderView backgroundView;
    public AlbumTitleView commonText;
    private boolean autoPlay;
    public LinearLayout badgeContainer;
    private View badgeView;
    public ButtonView actionButton;
    private BannerAnimator bannerAnimator;
    private UserInfo targetUser;
    public AlbumTitleView confirmButton;
    public AlbumTitleView ageLabel;
    public AlbumTitleView titleText;
    public RelativeLayout bannerLayout;
    public FrameLayout frameContainer;
    public HeaderView headerView;
    public AlbumTitleView subtitleText;
    public RelativeLayout topBannerLayout;
    public VPagerCircleIndicator pageIndicator;
    public View dividerView;
    public ActionBarButton hideActiveTimeButton;
    public HeaderView badgeIcon;
    public ViewStub stubView;
    public ProfileLoader loader;
    public ActionBarButton tagPanel;
    public AvatarImage smallAvatarView;
    public RelativeLayout schoolIdentifyLayout;
    private boolean recovered = false;
    boolean isPreviewMode = false;
    private boolean initialized = false;
    boolean hasEditingUser;
    private boolean hideButtonLogged;

    /**
     * Forwards a captured touch gesture from touchHost to contentView. The consumed flag describes
     * the most recent event only.
     */
    final class TouchDispatcher implements TouchHost.TouchListener {
        boolean touchActive;
        boolean consumed;

        private TouchDispatcher() {
        }

        @Override
        public final boolean dispatchTouch(MotionEvent event) {
            // Action 0 is ACTION_DOWN. A gesture is captured only if handleMotion accepts its down
            // event; after that, every event goes to contentView until the up event, even if
            // handleMotion would now refuse it.
            if (this.touchActive || (event.getAction() == 0 && ProfileFrag.this.handleMotion(event))) {
                this.consumed = true;
                this.touchActive = true;
                try {
                    ProfileFrag.this.contentView.onTouchEvent(event);
                } catch (Exception e) {
                    // A failure inside contentView is reported and swallowed, so it cannot break
                    // the host's touch dispatch. The gesture stays captured until the up event.
                    AppContextHolder.reporter.report(new Exception("ProfileFrag dispatchTouch:" + e.getMessage(), e));
                }
            } else {
                this.consumed = false;
            }
            // Action 1 is ACTION_UP. The flag is cleared after forwarding, so the up event still
            // reaches contentView and closes the gesture there.
            if (event.getAction() == 1) {
                this.touchActive = false;
            }
            // This always returns false. Whether contentView took the event is reported only
            // through isTouchHandled, which reads the flag set above.
            return false;
        }

        @Override
        public final boolean isTouchHandled() {
            return this.consumed;
        }
    }

    private void requestProfile(boolean userFresh) {
        MatchRequester.request(act(), userFresh, new RequestCallback(this, userFresh), new ErrorCallback(this), -1, false);
    }

    /**
     * Shows the like-quota tip. It returns false without showing anything when offline, when the
     * tip was already shown, when there is no quota, or when quota tips are limited for VIP users.
     * A null connected value throws on unboxing.
     */
    public static Boolean tryStartSuperLike(ProfileFrag frag, Boolean shouldLike, Boolean connected) {
        if (!connected || ((Boolean) AppRuntime.instance.prefs.quotaTipShown.get()) || AppRuntime.instance.likeQuota == null) {
            return false;
        }
        if (FeatureSwitch.isQuotaTipLimited() && UserSession.isVip()) {
            return false;
        }
        // The tip is marked as shown before it is displayed, so it is offered at most once even if
        // displaying it fails.
        AppRuntime.instance.prefs.quotaTipShown.set(true);
        Act act = frag.act();
        String str = frag.targetUser.name;
        AgeRange ageRange = AppRuntime.instance.likeQuota.range;
        // The number shown is the smaller of the quota limit and the range width. For example,
        // limit 5 with range 18–30 gives min(5, 12) = 5. The flag is true when the target user is
        // male.
        MatchRequester.showLikeTip(act, true, str, "" + Math.min(ageRange.limit, ageRange.upper - ageRange.lower), frag.targetUser.gender == Gender.male, new RouteCallback(frag), DefaultCallback.INSTANCE);
        return true;
    }

    public static void loadFeed(ProfileFrag frag, Bundle initBundle) {
        // The shared config is loaded only once per process, and only when viewing one's own
        // profile.
        if (frag.isSelf && config == null) {
            UiHandler.post(LoadConfigTask.INSTANCE);
        }
        fNL settingsSource = AppRuntime.instance.configStore.settings.fetch(true).ॱ(1);
        fPo scheduler = fPo.ˊ();
        fOL scheduled = new fOL<>(settingsSource.ॱ, scheduler);
        fNL scheduledSource = new fNL<>(fRd.ॱ(scheduled));
        ErrorTraceLogger onNext = new ErrorTraceLogger();
        fNL.ˋ(new fQY$4(onNext), scheduledSource);
    }

    public static void updateToolbar(ProfileFrag frag, Bundle initBundle) {
        if (frag.isSelf) {
            if (!frag.isPreviewMode) {
                frag.act().setTitle(frag.getString(R.string.profile_title_self));
            } else {
                frag.act().setTitle(frag.getString(R.string.profile_title_preview));
            }
        }
        // On full-screen devices, unless the page was opened from home_menu or in preview mode,
        // the action bar is adjusted and the top actions are moved by the dimension margins.
        if (DeviceCheck.isFullScreenProfile() && !"home_menu".equals(frag.fromPage) && !frag.isPreviewMode) {
            if (frag.act().getSupportActionBar() != null) {
                frag.act().getSupportActionBar().ˊ();
            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frag.topActionsLayout.getLayoutParams();
            params.topMargin = frag.getResources().getDimensionPixelOffset(R.dimen.profile_actions_margin_top);
            params.rightMargin = frag.getResources().getDimensionPixelOffset(R.dimen.profile_actions_margin_right);
            frag.topActionsLayout.setLayoutParams(params);
        }
        // The profile hint is cleared on every call, whichever branch ran above.
        AppRuntime.instance.users.profileHint.set(false);
    }

    public static void logScreenShot(ProfileFrag frag, String screenStatus) {
        // Screenshots are tracked only on a resumed page showing another user.
        if (frag.pageState() != PageState.RESUMED || frag.isSelf) {
            return;
        }
        AppHolder.tracker.track(true, "screenShot_OtherUserProfileView", true, new Object[0]);
    }

    public static StatePair toLoadState(PageState pageState, LoadValue loadValue) {
        return StatePairs.of(pageState, loadValue);
    }

    /**
     * Visibility 0 is VISIBLE and 8 is GONE. With no badge present, the view is hidden and its
     * pending hide task is cancelled so it cannot fire later. The result is true only when the
     * page is resumed and a badge is present.
     */
    public static Boolean handleLoadResult(ProfileFrag frag, StatePair stateAndResult) {
        if (!((LoadValue) stateAndResult.value).isPresent()) {
            LuckyBadgeView luckyView = frag.luckyBadgeView;
            if (luckyView.getVisibility() == 0) {
                luckyView.setVisibility(8);
                UiHandler.cancel(luckyView.hideTask);
            }
            frag.luckyAnimator.stop();
        }
        return stateAndResult.state == PageState.RESUMED && ((LoadValue) stateAndResult.value).isPresent();
    }

    /**
     * Precondition: the value must be present, so call this only after handleLoadResult has
     * returned true.
     */
    public static LuckyBadge unwrapResult(StatePair stateAndResult) {
        return (LuckyBadge) ((LoadValue) stateAndResult.value).get();
    }

    public static void showLuckyBadge(ProfileFrag frag, LuckyBadge result) {
        frag.luckyBadgeView.show(frag.act(), result);
        frag.luckyAnimator.play("animations/lucky/config.xml", "animations/lucky/pic");
    }

    public static Boolean isSameUser(ProfileFrag frag, String id) {
        // userId must be non-null. A null id simply compares unequal.
        return frag.userId.equals(id);
    }

    /**
     * Any pending task is cleared before reloading so that it cannot act on the old state. The
     * recovered flag is set before refreshDisplay, so the refreshed view reflects it. The toast
     * appears only on a resumed page.
     */
    public static void onRecoverSuccess(ProfileFrag frag, String newId) {
        if (frag.pendingTask != null) {
            if (!frag.pendingTask.ˋ()) {
                frag.pendingTask.S_();
            }
            frag.pendingTask = null;
        }
        String oldId = frag.userId;
        if (FeatureSwitch.isMatchRestoreEnabled()) {
            MatchItem prev = AppRuntime.instance.matches.findMatch(oldId);
            if (prev != null) {
                // The match status is reset only when restore is enabled and the match is cached;
                // otherwise only the reload happens.
                prev.status = MatchStatus.default_;
            }
        }
        frag.loadProfile();
        if (frag.pageState() == PageState.RESUMED) {
            Toaster.show("匹配恢复成功，可在“我的配对“中进行会话");
        }
        frag.recovered = true;
        frag.refreshDisplay();
    }

    public static void onRecoverFailed(ProfileFrag frag, Throwable err) {
        // The error is not inspected. Any failure leaves the page in its unrecovered state.
        frag.recovered = false;
        frag.refreshDisplay();
    }

    public static Boolean isOwnProfile(ProfileFrag frag, UserInfo user) {
        // The user argument is unused. The result depends only on the self and preview flags.
        return frag.isSelf && !frag.isPreviewMode;
    }

    public static Boolean isHiddenUser(UserInfo user) {
        // A user counts as hidden when the status is not visible or the user is not active.
        return !user.status.visible || !user.isActive();
    }

    public static void updateHideHint(ProfileFrag frag, Boolean shouldShow) {
        boolean show = shouldShow;
        // With the toggle off, this does nothing: the button's visibility and the animation are
        // left as they are.
        if (Toggles.isHideActiveTimeEnabled()) {
            ViewUtil.setVisible(frag.hideActiveTimeButton, show);
            ViewUtil.onVisibilityChanged(frag.hideActiveTimeButton, new VisibilityCallback(frag));
            if (show) {
                // The event is logged at most once for each fragment instance, however often the
                // button becomes visible.
                if (!frag.hideButtonLogged) {
                    LiveTracker.logEvent("e_profile_page_hide_active_time_button", "p_suggest_user_profile_info_view");
                    frag.hideButtonLogged = true;
                }
                // The animator is created lazily on first show and reused afterwards. Hiding
                // cancels it only if it already exists.
                if (frag.bannerAnimator == null) {
                    frag.bannerAnimator = new BannerAnimator(frag.badgeIcon);
                }
                frag.bannerAnimator.animator.start();
            } else if (frag.bannerAnimator != null) {
                frag.bannerAnimator.animator.cancel();
            }
        }
    }

    public static void removeOverlay(ProfileFrag frag) {
        if (frag.badgeView != null) {
            frag.overlayLayout.removeView(frag.badgeView);
            frag.badgeView = null;
        }
    }

    public static void playSwipeHint(ProfileFrag frag) {
        if (Experiments.isSwipeHintEnabled() && ViewUtil.isVisible(frag.avatarView)) {
            // Auto pulse is switched off first so it does not run alongside this scale animation.
            frag.avatarView.options.autoPulse = false;
            ObjectAnimator scaleX = (ObjectAnimator) AnimatorHelper.ofFloat(frag.avatarView, "scaleX", 1.0f, 1.2f, 1.0f);
            ObjectAnimator scaleY = (ObjectAnimator) AnimatorHelper.ofFloat(frag.avatarView, "scaleY", 1.0f, 1.2f, 1.0f);
            // -1 is ValueAnimator.INFINITE, so the 1.0 → 1.2 → 1.0 pulse repeats every 1000 ms and
            // nothing here stops it.
            scaleX.setRepeatCount(-1);
            scaleY.setRepeatCount(-1);
            Animator set = AnimatorHelper.together(new Animator[]{scaleX, scaleY});
            set.setDuration(1000L);
            set.start();
            LiveTracker.logEvent("e_swipes_profile_ui", "p_suggest_user_profile_info_view");
        }
    }

    public static void enableSwipe(ProfileFrag frag) {
        PagerUtil.setSwipeEnabled(frag.viewPager, true);
        frag.dragging = true;
        frag.isRefreshing = false;
    }

    public static void setupSuperLikeUI(ProfileFrag frag, Bundle initBundle) {
        // Only the first matching experiment is tracked. Variant A requires the current user to be
        // male; variants B–E require autoplay.
        if (Experiments.isSuperLikeA() && AppRuntime.instance.users.me().gender == Gender.male) {
            AppHolder.tracker.track(true, "profile_superlike_a.others_profile_page.shown", false, new Object[0]);
        } else if (Experiments.isSuperLikeB() && frag.autoPlay) {
            AppHolder.tracker.track(true, "profile_superlike_b.others_profile_page.shown", false, new Object[0]);
        } else if (Experiments.isSuperLikeC() && frag.autoPlay) {
            AppHolder.tracker.track(true, "profile_superlike_c.others_profile_page.shown", false, new Object[0]);
        } else if (Experiments.isSuperLikeD() && frag.autoPlay) {
            AppHolder.tracker.track(true, "profile_superlike_d.others_profile_page.shown", false, new Object[0]);
        } else if (Experiments.isSuperLikeE() && frag.autoPlay) {
            AppHolder.tracker.track(true, "profile_superlike_e.others_profile_page.shown", false, new Object[0]);
        }
        frag.setHasOptionsMenu(true);
        // The options menu is enabled for every page. Everything below applies only to one's own
        // profile outside preview mode.
        if (!frag.isSelf || frag.isPreviewMode) {
            return;
        }
        if (FeatureSwitch.isBadgeEntryEnabled() && !Preferences.get().hasBadgeEntry()) {
            ViewUtil.setVisible(frag.badgeContainer, false);
        }
        frag.actionButton.setText(R.string.profile_action_self);
        frag.actionButton.setOnClickListener(new ClickListener(frag));
    }

    public static void trackPhotoViews(ProfileFrag frag) {
        // This pairs with the addIgnoredView call made when the page resumes.
        if (frag.act() instanceof MainAct) {
            ((MainAct) frag.act()).removeIgnoredView(frag.profilePanel);
        }
        if (!(frag.isPreviewMode || frag.viewedUser == null)) {
            // Release every photo except the one currently shown; low-end devices drop them all at once.
            for (int i = 0; i < frag.viewedUser.pictures.size(); i++) {
                // The photo on the current pager item stays cached.
                if (i != frag.viewPager.currentItem && !DeviceCheck.isLowMemoryDevice() && !DeviceCheck.isLowEndDevice()) {
                    AppHolder.imageCache.evict(frag.viewedUser.pictures.get(i).media().original().url());
                }
            }
            // Low-memory and low-end devices skip the per-photo eviction above and emit a close
            // event instead.
            if (DeviceCheck.isLowMemoryDevice() || DeviceCheck.isLowEndDevice()) {
                AppRuntime.instance.prefs.closeEvent.emit(CloseEvent.PROFILE_CLOSED);
            }
        }
    }

    public static void onEnterPage(ProfileFrag frag, Bundle initBundle) {
        if (!frag.isSelf && frag.isPageReady()) {
            if (!FeatureSwitch.isFeedWhitelistEnabled() || FeedWhitelist.contains(frag.userId)) {
                // The feed is prefetched only for a cached, non-banned user who has no special
                // entry or pending state. A user who is not cached never triggers a prefetch.
                if (!frag.canShowMessageTip(frag.getUser(frag.userId)) && !frag.isQuickAudioEntry(frag.getUser(frag.userId)) && !isVerificationPending(frag.getUser(frag.userId)) && !frag.isFromTalkFeed() && frag.getUser(frag.userId) != null && !frag.getUser(frag.userId).isBanned()) {
                    if (!isDeletedUser(frag.userId)) {
                        AppHolder.services.feed.prefetch(frag.userId);
                    }
                }
            }
        }
        if (frag.isPreviewMode && initBundle != null) {
            // Preview mode reads the edited user from the bundle. hasEditingUser records whether
            // parsing produced a user, and photos are bound only in that case.
            frag.editingUser = UserInfo.PARSER.parse(initBundle.getByteArray("editing_user_new"));
            if (frag.editingUser != null) {
                frag.hasEditingUser = true;
                frag.bindUserPhotos(frag.editingUser);
            } else {
                frag.hasEditingUser = false;
            }
        }
        ViewUtil.doOnLayout(frag.act().findViewById(android.R.id.content), new LayoutCallback(frag));
    }

    public static fNL selfObservable(ProfileFrag frag) {
        return fNL.ˏ(Boolean.valueOf(frag.isSelf));
    }

    /**
     * The input is ignored. This emits after a fixed 450 ms delay.
     */
    public static fNL delayFrame(Boolean ignore) {
        return fNL.ˏ(450L, TimeUnit.MILLISECONDS);
    }

    public static void syncMyAccount(Long ignore) {
        AppRuntime.instance.accounts.refresh(AppHolder.services.account.getUserId());
    }

    public static void onStateChanged(ProfileFrag frag, PageState pageState) {
        if (pageState == PageState.RESUMED) {
            // The school button is tracked only when it exists, is visible, and belongs to one's
            // own profile outside preview mode.
            if (!(frag.schoolIdentifyLayout == null || !ViewUtil.isVisible((View) frag.schoolIdentifyLayout) || frag.isPreviewMode || !frag.isSelf)) {
                AppHolder.tracker.track(true, "Self.Profile.SchoolIdentifyBotton.Shown", false, new Object[0]);
            }
            // Visibility 4 is INVISIBLE. Until a user is bound, the content keeps its layout but
            // only the placeholder shows.
            if (frag.viewedUser == null) {
                frag.touchHost.setVisibility(4);
                if (frag.contentView != null) {
                    frag.contentView.setVisibility(4);
                }
                frag.placeholderView.setVisibility(0);
            }
            if (frag.act() instanceof MainAct) {
                ((MainAct) frag.act()).addIgnoredView(frag.profilePanel);
            }
        } else if (pageState == PageState.DESTROYED) {
            // The badge overlay is removed before resetViews, so the overlay never keeps a
            // reference to a destroyed view.
            if (frag.badgeView != null) {
                frag.overlayLayout.removeView(frag.badgeView);
                frag.badgeView = null;
            }
            frag.resetViews();
        } else if (pageState == PageState.PAUSED && (frag.act() instanceof MainAct)) {
            ((MainAct) frag.act()).removeIgnoredView(frag.profilePanel);
        }
    }

    public static void loadUser(ProfileFrag frag, Bundle initBundle) {
        // Nothing happens until the fragment is initialized, including the label update at the
        // end.
        if (frag.initialized) {
            UserInfo cachedUser = frag.getUser(frag.userId);
            if (!frag.canShowMessageTip(cachedUser) && !frag.isQuickAudioEntry(cachedUser)
                    && (frag.userId.equals(AppHolder.services.account.getUserId()) || cachedUser == null || !cachedUser.isBanned()) && !frag.isFromTalkFeed()
                    && !isVerificationPending(cachedUser) && !isDeletedUser(frag.userId)) {
                fNL feedSource;
                if (DeviceCheck.isNewFeedEnabled()) {
                    if (TextUtils.equals(frag.userId, AppHolder.services.account.getUserId())) {
                        // For one's own profile, the user feed request is started but its source
                        // is discarded. The page subscribes to the own-feed source.
                        AppHolder.services.feed.loadUserFeed(frag.userId, false);
                        fNL ownFeed = AppHolder.services.feed.loadOwnFeed();
                        OwnFeedMapper mapper = OwnFeedMapper.INSTANCE;
                        fON mapped = new fON<>(ownFeed, mapper);
                        feedSource = new fNL<>(fRd.ॱ(mapped));
                    } else {
                        fNL userFeed = AppHolder.services.feed.loadUserFeed(frag.userId, false);
                        OtherFeedMapper mapper = OtherFeedMapper.INSTANCE;
                        fON mapped = new fON<>(userFeed, mapper);
                        feedSource = new fNL<>(fRd.ॱ(mapped));
                    }
                } else if (frag.isSelf) {
                    feedSource = AppHolder.services.feed.loadFeed(frag.userId);
                } else {
                    MatchRepository matches = AppRuntime.instance.matches;
                    String targetId = frag.userId;
                    feedSource = fNL.ˏ(new MatchFetcher(matches, targetId)).ˎ(new OnLoadMapper(frag));
                }
                fNL bound = frag.wrapObservable(feedSource);
                SuccessHandler onSuccess = new SuccessHandler(frag);
                ErrorHandler onError = new ErrorHandler(frag);
                // This captures the stack at subscription time, so asynchronous errors can be
                // traced back to this call.
                String trace = ErrorTrace.traceOf(new Exception());
                bound.ॱ(new ResultSubscriber(trace, onSuccess, onError));
            } else {
                // When any gate fails, the album entry is hidden instead of loaded.
                frag.albumEntry.setVisibility(8);
            }
            frag.attentionButton.setText(frag.isSelf ? R.string.profile_feed_self : R.string.profile_feed_other);
        }
    }

    public static fNL canLoadObservable(ProfileFrag frag) {
        // This emits true only outside preview mode and once the page is ready.
        return fNL.ˏ(Boolean.valueOf(!frag.isPreviewMode && frag.isPageReady()));
    }

    /**
     * The input is ignored. This emits after a fixed 450 ms delay.
     */
    public static fNL delayAfterLoad(Boolean ignore) {
        return fNL.ˏ(450L, TimeUnit.MILLISECONDS);
    }

    public static void loadFeedPage(ProfileFrag frag, Long ignore) {
        // Fetching is skipped for users outside an enabled whitelist, for quick audio entries and
        // for deleted users.
        if ((FeatureSwitch.isFeedWhitelistEnabled() && !FeedWhitelist.contains(frag.userId)) || frag.isQuickAudioEntry(frag.getUser(frag.userId)) || isDeletedUser(frag.userId)) {
            return;
        }
        fNL userSource = AppRuntime.instance.users.fetchUser(frag.userId, false, false);
        LoadHandler onSuccess = LoadHandler.INSTANCE;
        FetchUserErrorHandler onError = new FetchUserErrorHandler(frag);
        String trace = ErrorTrace.traceOf(new Exception());
        userSource.ॱ(new ResultSubscriber(trace, onSuccess, onError));
    }
}
