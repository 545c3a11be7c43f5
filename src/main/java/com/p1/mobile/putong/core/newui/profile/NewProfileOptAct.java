/*
 * Shows a pager of user profiles with like, dislike, super-like and undo buttons, and reads its
 * launch options from the intent extras that its static factories write. initPresenter creates a
 * NewProfileOptPresenter bound to this activity, and onStartAct resumes it. fetchMediaList loads
 * media and hands the result to list actions that hold that presenter. Every button click passes
 * through one throttled dispatcher and reaches handleActionClick, which checks presenter state,
 * the swipe lock and the VIP undo quota before it swipes or undoes. The swipe lock is the
 * isSwipeLocked flag combined with the adapter's atEnd, and SlideTransformer animates page changes
 * in a direction that undo can flip.
 */
package com.p1.mobile.putong.core.newui.profile;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import android.support.v4.view.ViewPager;

import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shared.AccountUtil;
import app.model.ActionButton;
import shared.AnalyticsReporter;
import shared.ApiCalls;
import app.model.PutongApp;
import app.model.AppLogger;
import app.model.Presenter;
import app.model.BooleanPreference;
import shared.ClickDispatcher;
import app.model.ErrorLogger2;
import app.model.DeviceCheck;
import app.model.ErrorTrace;
import app.model.AbTestUtils;
import app.model.HeaderView;
import app.model.IconButton;
import app.model.ListErrorAction;
import shared.ListLoadedAction;
import app.model.MediaItem;
import app.model.MomentsMapper;
import shared.NewProfileOptPresenter;
import shared.PageLoadErrorCallback;
import shared.PageLoadedCallback;
import shared.PlayableView;
import app.model.Presenter;
import app.model.ProfilePager;
import shared.ProfilePagerAdapter;
import app.model.ProfileRouter;
import app.model.Res;
import shared.SecondaryAction;
import app.model.SessionHolder;
import app.model.SwipeCard;
import app.model.ClickThrottle;
import app.model.ToastUtil;
import shared.TopBar;
import shared.TrackEvent;
import app.model.TrackParams;
import app.model.TrackingHelper;
import shared.UndoErrorAction;
import shared.UndoQuota;
import shared.UndoRequestCallback;
import shared.UndoState;
import shared.UndoSuccessAction;
import shared.VipDialogs;
import app.model.VipInfo;
import app.model.ViewUtils;
import org.json.JSONException;
import org.json.JSONObject;
import rx.Observable;
import rx.functions.Action1;
import app.model.ObserveOnIoMapper;
import app.model.ResultSubscriber;
/**
 * Implements Presenter so that setPresenter can receive the presenter, and the cast there requires
 * the object to be a NewProfileOptPresenter.
 */
public class NewProfileOptAct
        extends PutongAct
        implements Presenter {

    // ui
    public IconButton rootLayout;
    public TopBar topBar;
    public View overlayView;

    public ProfilePager pager;
    /**
     * May be null: onBackPressed, onWindowFocusChanged and setPageActive check it first, while
     * requestPage assumes it is set.
     */
    public NewProfileOptFrag profileFragment;

    public LinearLayout contentLayout;

    /**
     * Each of the four frames (left, middle, right, extra) holds its ActionButton at child 0 and
     * its SecondaryAction at child 1.
     */
    public FrameLayout leftFrame;
    public ActionButton leftActionView;
    public SecondaryAction leftSecondaryView;

    public FrameLayout middleFrame;
    public ActionButton middleActionView;
    public SecondaryAction middleSecondaryView;

    public FrameLayout rightFrame;
    public ActionButton rightActionView;
    public SecondaryAction rightSecondaryView;

    public FrameLayout extraFrame;
    public ActionButton extraActionView;
    public SecondaryAction extraSecondaryView;

    public HeaderView bottomBar;

    /**
     * Holds userIds, currentIndex, atEnd and the page fragments; onBackPressed and isSwipeLocked()
     * read it without a null check, so it must be set before either runs.
     */
    public ProfilePagerAdapter pagerAdapter;
    /**
     * Its reversed flag is set by the undo path from the direction of the last swipe.
     */
    public SlideTransformer pageTransformer;

    // data
    public String userId;
    /**
     * When true, onCreateAct applies the scenario color before the base class creates the screen.
     */
    public boolean showButtons;
    public boolean isEditMode;
    public boolean isSuggested;
    public MediaItem targetUser;
    /**
     * The key includes the account's user id, read when the activity is constructed, so each
     * account has its own flag and the account must be available at that point.
     */
    public BooleanPreference heartConfessionShownPref =
            new BooleanPreference("heart_confession_custom_shown_" + PutongApp.app
                    .account
                    .getUserId(),
                    false);

    /**
     * Raw "from" extra; getSourcePage maps it to a short source name for tracking.
     */
    public String fromPage;

    /**
     * Set by lockSwipe and disableSwipe, cleared by unlockSwipe and advanceToNextPage; while set,
     * back press does not finish and undo is skipped.
     */
    private boolean isSwipeLocked;

    private int scenarioColor;
    /**
     * Restored from saved state and given to presenter.userIds, so a recreated activity keeps the
     * same list of profiles.
     */
    private ArrayList<String> userIdList;

    public NewProfileOptPresenter presenter;

    private Action1<View> viewClickDispatcher;

    /**
     * Stays -1 unless a saved state supplies "imageId", and is written back unchanged on save.
     */
    private int savedImageId = -1;

    /**
     * The dispatcher is built in the constructor so it exists before any click entry point can
     * call it.
     */
    public NewProfileOptAct() {
        ClickDispatcher clickDispatcher = new ClickDispatcher(this);
        // All click entry points share this single wrapped action, so the throttle applies across
        // buttons, not per button.
        viewClickDispatcher = new ClickThrottle.Wrapper<>(360, clickDispatcher).action;
    }

    @Override
    public final void setPresenter(Presenter presenter) {
        this.presenter = (NewProfileOptPresenter) presenter;
    }

    /**
     * Same as buildIntent with the default scenario color filled in.
     */
    public static Intent createIntent(Context context, String userId, String from,
            boolean showButtons, boolean isEditMode, Boolean isSuggested) {
        return buildIntent(context, userId, from, showButtons, isEditMode,
                context.getResources().getColor(Res.color.scenario_default), isSuggested);
    }

    /**
     * The extra keys written here must match those read in onCreateAct and setTrackingParams.
     */
    public static Intent buildIntent(Context context, String userId, String from,
            boolean showButtons, boolean isEditMode, int scenarioColor, Boolean isSuggested) {
        Intent intent = new Intent(context, NewProfileOptAct.class);
        intent.putExtra("userId", userId);
        intent.putExtra("from", from);
        intent.putExtra("showButtons", showButtons);
        intent.putExtra("edit", isEditMode);
        intent.putExtra("scenarioColor", scenarioColor);
        // A boxed Boolean is stored as a Serializable, and getBooleanExtra returns its default
        // false when the value is null.
        intent.putExtra("is_Suggested", isSuggested);
        return intent;
    }

    /**
     * Builds the same intent as createIntent and adds the hide-match id and origin extras.
     */
    public static Intent createIntentWithExtras(Context context, String userId, String from,
            boolean showButtons, boolean isEditMode, Boolean isSuggested, String myPutongId,
            String originFrom) {
        Intent intent =
                buildIntent(context, userId, from, showButtons, isEditMode,
                        context.getResources().getColor(Res.color.scenario_default), isSuggested);
        intent.putExtra("keyHideNeedMatchUid", myPutongId);
        intent.putExtra("keyOriginFrom", originFrom);
        return intent;
    }

    /**
     * Fields are filled from the extras before super.onCreateAct runs, so they are ready when the
     * base class builds the screen.
     */
    @Override
    public final void onCreateAct(Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("userId");
        showButtons = getIntent().getBooleanExtra("showButtons", false);
        isEditMode = getIntent().getBooleanExtra("edit", false);
        scenarioColor =
                getIntent().getIntExtra("scenarioColor", getResources().getColor(Res.color.scenario_default));
        fromPage = getIntent().getStringExtra("from");
        isSuggested = getIntent().getBooleanExtra("is_Suggested", false);

        setSwipeBackEnabled(false);

        // When restoring, presenter must already exist, because the restored id list is handed to
        // it here.
        if (savedInstanceState != null) {
            savedImageId = savedInstanceState.getInt("imageId");
            userIdList = savedInstanceState.getStringArrayList("userIdList");
            presenter.userIds = userIdList;
        }
        if (showButtons) {
            applyScenarioColor(scenarioColor);
        }
        super.onCreateAct(savedInstanceState);
    }

    /**
     * Worked cases for source: is_Suggested true gives "home"; otherwise a fromPage of
     * "photo_album_feed_from_nearby_focus" maps to "follow" and gives "explore"; any other value
     * gives "other".
     */
    @Override
    public final void setTrackingParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("moments_user_id", userId);
            String source = "other";
            boolean isSuggested = getIntent().getBooleanExtra("is_Suggested", false);
            if (isSuggested) {
                source = "home";
            } else {
                if ("nearby".equals(getSourcePage()) || "follow".equals(getSourcePage())) {
                    source = "explore";
                }
            }
            jsonObject.put("source", source);
            jsonObject.put("is_myself", userId.equals(PutongApp.app
                    .account
                    .getUserId()) ? "true" : "false");
            // The extras are assigned before super.setTrackingParams, so the base class sees them.
            pageTracker.info.extras = jsonObject;
        } catch (JSONException e) {
            ErrorLogger2.instance.report(e);
            AppLogger.e("Error: " + e);
        }
        super.setTrackingParams();
    }

    /**
     * Closes any visible menu in every page fragment first, so back press always dismisses popups,
     * even when it does not leave the screen.
     */
    @Override
    public void onBackPressed() {
        if (profileFragment != null) {
            profileFragment.dismissTips();
            for (NewProfileOptFrag fragment : pagerAdapter.fragments) {
                if ((fragment.menuView.getVisibility() == View.VISIBLE)) {
                    fragment.menuView.popup.close();
                    fragment.menuView.setVisibility(View.GONE);
                }
            }
        }
        // At the end of the pager or while swipe is locked, back press does nothing beyond closing
        // menus.
        if (!pagerAdapter.atEnd && !isSwipeLocked) {
            if (DeviceCheck.isTablet() && profileFragment != null &&
                    profileFragment.userInfo != null &&
                    !TextUtils.equals(AccountUtil.currentUserId(), profileFragment.userInfo.userId)) {
                int targetPos = pagerAdapter.currentIndex;
                // Example: with 5 ids and currentIndex 3, 5 - 3 = 2 > 1, so the pager jumps to
                // item 4 without animation; at index 4 the difference is 1 and the pager stays.
                if (pagerAdapter.userIds.size() - pagerAdapter.currentIndex > 1) {
                    pager.setCurrentItem(targetPos + 1, false);
                }
            }
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (profileFragment != null) {
            // Pauses the menu view only when focus is lost and the device check asks for it;
            // regaining focus does not resume it here.
            if (DeviceCheck.pauseOnFocusLoss() && !hasFocus) {
                profileFragment.menuView.pause();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("imageId", savedImageId);
        if (pagerAdapter != null) {
            // The cast assumes the adapter keeps its ids in an ArrayList.
            outState.putStringArrayList("userIdList", (ArrayList<String>) pagerAdapter.userIds);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A successful result from NewProfileOptFrag.RESULT_REQUEST makes the same swipe call as
        // the dislike button.
        if (requestCode == NewProfileOptFrag.RESULT_REQUEST &&
                Activity.RESULT_OK == resultCode) {
            presenter.swipe(false, false, isSuggested);
        }
    }

    /**
     * Shows a progress message, loads the media for "profile", runs it through ObserveOnIoMapper
     * and MomentsMapper, then passes results with the original ids to ListLoadedAction and
     * failures to ListErrorAction.
     */
    @Override
    public final void fetchMediaList(final List<MediaItem> ids) {
        NewProfileOptPresenter listPresenter = presenter;
        listPresenter.view.showProgress(Res.string.profile_loading);
        Observable<List<MediaItem>> source = ApiCalls.loadMedia(ids, "profile");
        Observable mapped = ((Observable) ObserveOnIoMapper.instance.call(source)).map(MomentsMapper.INSTANCE);
        ListLoadedAction onLoaded = new ListLoadedAction(listPresenter, ids);
        ListErrorAction onError = new ListErrorAction(listPresenter);
        // Captures the stack at the call site so the subscriber can report where the request
        // started.
        String trace = ErrorTrace.stackOf(new Exception());
        mapped.subscribe(new ResultSubscriber(trace, onLoaded, onError));
    }

    @Override
    public final void initPresenter() {
        super.initPresenter();
        // Created after super.initPresenter and attached to this activity, which acts as its view.
        presenter = new NewProfileOptPresenter(this);
        presenter.attach(this);
    }

    @Override
    public final void onStartAct() {
        super.onStartAct();
        // Resumes the presenter after the base class has started.
        presenter.resume();
    }

    @Override
    public final int getThemeId() {
        return Res.style.profile_theme_transparent;
    }

    @Override
    public final void initTheme() {
        // The custom theme also sets action bar elevation to zero; otherwise theming is left to
        // the base class.
        if (DeviceCheck.useCustomTheme()) {
            setTheme(Res.style.profile_theme);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setElevation(0.0f);
            }
        } else {
            super.initTheme();
        }
    }

    /**
     * 获取资料页打开来源
     */
    private String getSourcePage() {
        // TextUtils.equals tolerates a null fromPage, which falls through to "other"; only
        // "nearby" and "follow" change the tracking source.
        if (TextUtils.equals(fromPage, "photo_album_feed_from_nearby_falls_feed")) {
            return "nearby";
        } else if (TextUtils.equals(fromPage, "photo_album_feed_from_nearby_focus")) {
            return "follow";
        } else if (TextUtils.equals(fromPage, "from_activities_profile")) {
            return "comment";
        } else if (TextUtils.equals(fromPage, "fan_list")) {
            return "follower";
        } else if (TextUtils.equals(fromPage, "photo_album_praised")) {
            return "like";
        } else if (TextUtils.equals(fromPage, "activities_fans_list")) {
            return "followme";
        } else if (TextUtils.equals(fromPage, "from_following_list")) {
            return "following";
        } else {
            return "other";
        }
    }

    public static void showToast(String message) {
        ToastUtil.show(message);
    }

    /**
     * Shown when an undo request could not be started.
     */
    public final void showTipDialog() {
        ToastUtil.showDialog(
                getCurrentContext().getResources().getString(Res.string.tip_title),
                getCurrentContext().getResources().getDrawable(Res.drawable.tip_icon_left),
                getCurrentContext().getResources().getDrawable(Res.drawable.tip_icon_right)
        );
    }

    /**
     * Changes take effect only when dismissTips returns true; otherwise the flag is stored and
     * nothing else happens.
     */
    public final void setPageActive(boolean active) {
        if (profileFragment != null) {
            NewProfileOptFrag fragment = profileFragment;
            fragment.pageActive = active;
            if (fragment.dismissTips()) {
                if (fragment.pageActive) {
                    fragment.onPageShown();
                    fragment.refreshContent();
                    // Autoplay needs the fragment's own switch off and the A/B check on; it plays
                    // the item at the photo pager's current index if there is one.
                    if (!fragment.autoPlayDisabled && AbTestUtils.isAutoPlayEnabled()) {
                        PlayableView playable = fragment.findPlayableView(fragment.photoPager.currentIndex);
                        if (playable != null) {
                            playable.play();
                        }
                    }
                } else {
                    // Going inactive clears the playing flag and pauses the current item.
                    fragment.playing = false;
                    PlayableView playable = fragment.findPlayableView(fragment.photoPager.currentIndex);
                    if (playable != null) {
                        playable.pause();
                    }
                }
            }
        }
    }

    public static void logoutAccount() {
        PutongApp.app.account.logout();
    }

    /**
     * The callbacks hold this activity, so load results come back to it.
     */
    public final void requestPage(int scenarioColor) {
        profileFragment.loadPage(scenarioColor, new PageLoadedCallback(this),
                new PageLoadErrorCallback(this), 0);
    }

    public final boolean isPagerEnd() {
        return pagerAdapter.atEnd;
    }

    /**
     * Reports locked either at the pager end or when the explicit lock is set.
     */
    public final boolean isSwipeLocked() {
        return pagerAdapter.atEnd || isSwipeLocked;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Views are taken by child index: 0 top bar, 1 pager, 2 content row with four frames, 3
        // bottom bar; reordering the layout breaks these casts.
        View rootView = inflater.inflate(Res.layout.new_profile_opt, container, false);
        rootLayout = (IconButton) rootView;

        ViewGroup vg = (ViewGroup) rootView;
        topBar = (TopBar) vg.getChildAt(0);
        pager = (ProfilePager) vg.getChildAt(1);
        contentLayout = (LinearLayout) vg.getChildAt(2);
        leftFrame = (FrameLayout) ((ViewGroup) vg.getChildAt(2)).getChildAt(0);
        leftActionView = (ActionButton) ((ViewGroup) ((ViewGroup) vg.getChildAt(2)).getChildAt(0))
                .getChildAt(0);
        leftSecondaryView = (SecondaryAction) ((ViewGroup) ((ViewGroup) vg.getChildAt(2)).getChildAt(0))
                .getChildAt(1);
        middleFrame = (FrameLayout) ((ViewGroup) vg.getChildAt(2)).getChildAt(1);
        middleActionView = (ActionButton) ((ViewGroup) ((ViewGroup) vg.getChildAt(2)).getChildAt(1))
                .getChildAt(0);
        middleSecondaryView = (SecondaryAction) ((ViewGroup) ((ViewGroup) vg.getChildAt(2)).getChildAt(1))
                .getChildAt(1);
        rightFrame = (FrameLayout) ((ViewGroup) vg.getChildAt(2)).getChildAt(2);
        rightActionView = (ActionButton) ((ViewGroup) ((ViewGroup) vg.getChildAt(2)).getChildAt(2))
                .getChildAt(0);
        rightSecondaryView = (SecondaryAction) ((ViewGroup) ((ViewGroup) vg.getChildAt(2)).getChildAt(2))
                .getChildAt(1);
        extraFrame = (FrameLayout) ((ViewGroup) vg.getChildAt(2)).getChildAt(3);
        extraActionView = (ActionButton) ((ViewGroup) ((ViewGroup) vg.getChildAt(2)).getChildAt(3)).getChildAt(0);
        extraSecondaryView = (SecondaryAction) ((ViewGroup) ((ViewGroup) vg.getChildAt(2)).getChildAt(3))
                .getChildAt(1);
        bottomBar = (HeaderView) vg.getChildAt(3);

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Only view references are cleared; the adapter, transformer, fragment and presenter are
        // kept.
        rootLayout = null;
        topBar = null;
        pager = null;
        contentLayout = null;
        leftFrame = null;
        leftActionView = null;
        leftSecondaryView = null;
        middleFrame = null;
        middleActionView = null;
        middleSecondaryView = null;
        rightFrame = null;
        rightActionView = null;
        rightSecondaryView = null;
        extraFrame = null;
        extraActionView = null;
        extraSecondaryView = null;
        bottomBar = null;
    }

    /**
     * Entry point for the throttled dispatcher; nothing happens when the presenter reports actions
     * as blocked for the current suggestion mode.
     */
    public static void handleActionClick(NewProfileOptAct fragment, View v) {
        if (!fragment.presenter.isActionBlocked(fragment.isSuggested)) {
            int id = v.getId();
            if (id == Res.id.btn_undo || id == Res.id.btn_undo_alt) {
                NewProfileOptPresenter undoPresenter = fragment.presenter;
                boolean suggested = fragment.isSuggested;
                if (undoPresenter.view.profileFragment != null
                        && undoPresenter.view.profileFragment.photoPager != null) {
                    // Uses "NA" as the tracked user id when no swipe has been recorded yet.
                    AnalyticsReporter.trackClick("e_undo_button", "p_suggest_user_profile_info_view",
                            TrackParams.toMap(TrackParams.Entry.of("moments_user_id",
                                    SessionHolder.instance.swipeManager.lastSwipedUser == null
                                            ? "NA"
                                            : SessionHolder.instance.swipeManager.lastSwipedUser.userId)));
                    // Restores the photo pager's first child when a restore is pending, and only
                    // for suggested profiles.
                    if (undoPresenter.cardRestorePending && suggested) {
                        ViewUtils.restore(undoPresenter.view.profileFragment.photoPager.getChildAt(0));
                        undoPresenter.cardRestorePending = false;
                    }
                    // Undo runs only when swipe is unlocked and undoEnabled is set; the flag is
                    // cleared before the request to block repeat taps.
                    if (!undoPresenter.view.isSwipeLocked() && undoPresenter.undoEnabled) {
                        // At currentIndex 0, or when canUndo is false, a toast is shown instead.
                        if (NewProfileOptPresenter.canUndo() && undoPresenter.view.pagerAdapter.currentIndex != 0) {
                            VipInfo vipInfo = SessionHolder.instance.vipInfo;
                            // With no VIP info, the tap does nothing.
                            if (vipInfo != null) {
                                UndoState state = vipInfo.state;
                                UndoQuota quota = vipInfo.quota;
                                // undo quota still valid but used up: offer VIP instead
                                if (quota.validSeconds * 1000 + state.updatedAt - PutongApp.serverClock.now() > 0L
                                        && Math.min(quota.remainingCount, quota.totalCount - quota.usedCount) == 0) {
                                    PutongApp.eventTracker.trackEvent(true, "swipe_page_undo_reach_vip_alert", false,
                                            new Object[0]);
                                    VipDialogs.show(undoPresenter.view.getCurrentContext(), "undoLimit",
                                            VipDialogs.Type.vip_undo,
                                            SessionHolder.instance.swipeManager.lastSwipedUser);
                                } else {
                                    NewProfileOptAct act = undoPresenter.view;
                                    // Reverses the page animation unless the last swipe was LEFT.
                                    boolean reversed = SessionHolder.instance.swipeManager.lastSwipe.direction
                                            != SwipeCard.Direction.LEFT;
                                    act.pageTransformer.reversed = reversed;
                                    undoPresenter.undoEnabled = false;
                                    Map<String, String> params = new HashMap<>();
                                    params.put("sourcepage", NewProfileOptPresenter.SOURCE_PAGE);
                                    params.put("actiontype", "click");
                                    // Defaults to "at top" when no fragment exists.
                                    boolean atTop;
                                    if (undoPresenter.view.profileFragment != null) {
                                        atTop = undoPresenter.view.profileFragment.isAtTop();
                                    } else {
                                        atTop = true;
                                    }
                                    Observable observable = SessionHolder.instance.swipeManager.undo(false,
                                            new UndoRequestCallback(undoPresenter), params);
                                    // A null observable means undo could not start: the result is
                                    // tracked as 0, undo is enabled again and the tip dialog is
                                    // shown.
                                    if (observable != null) {
                                        UndoSuccessAction onSuccess = new UndoSuccessAction(undoPresenter, atTop);
                                        UndoErrorAction onError = new UndoErrorAction(undoPresenter, atTop);
                                        String trace = ErrorTrace.stackOf(new Exception());
                                        observable.subscribe(new ResultSubscriber(trace, onSuccess, onError));
                                    } else {
                                        if (undoPresenter.view.profileFragment != null) {
                                            TrackEvent event = TrackingHelper.create(
                                                    "p_suggest_user_profile_info_view", "");
                                            event.result = 0;
                                            // Scroll state is 1 when the fragment is not at its
                                            // top, 0 otherwise.
                                            event.scrollState = !atTop ? 1 : 0;
                                            TrackingHelper.send(event, "");
                                        }
                                        undoPresenter.undoEnabled = true;
                                        undoPresenter.view.showTipDialog();
                                    }
                                }
                            }
                        } else {
                            ToastUtil.showRes(Res.string.undo_unavailable);
                        }
                    }
                }
            } else if (id == Res.id.btn_dislike || id == Res.id.btn_dislike_alt) {
                // Dislike and like use the same swipe call, differing only in the first flag; each
                // main button has an alternate id.
                fragment.presenter.swipe(false, false, fragment.isSuggested);
            } else if (id == Res.id.btn_like || id == Res.id.btn_like_alt) {
                fragment.presenter.swipe(true, false, fragment.isSuggested);
            } else if (id == Res.id.btn_super_like || id == Res.id.btn_super_like_alt) {
                fragment.presenter.superLike(fragment.isSuggested);
            }
        }
    }

    /**
     * Same effect as lockSwipe: it sets the lock until unlockSwipe or advanceToNextPage clears it.
     */
    public static void disableSwipe(NewProfileOptAct fragment) {
        fragment.isSwipeLocked = true;
    }

    /**
     * All button entry points below forward to the one throttled dispatcher, which routes to
     * handleActionClick.
     */
    public static void onLeftButtonClick(NewProfileOptAct fragment, View v) {
        fragment.viewClickDispatcher.call(v);
    }

    public static void onMiddleButtonClick(NewProfileOptAct fragment, View v) {
        fragment.viewClickDispatcher.call(v);
    }

    public static void onRightButtonClick(NewProfileOptAct fragment, View v) {
        fragment.viewClickDispatcher.call(v);
    }

    public static void onExtraButtonClick(NewProfileOptAct fragment, View v) {
        fragment.viewClickDispatcher.call(v);
    }

    public static void onTopLeftClick(NewProfileOptAct fragment, View v) {
        fragment.viewClickDispatcher.call(v);
    }

    public static void onTopRightClick(NewProfileOptAct fragment, View v) {
        fragment.viewClickDispatcher.call(v);
    }

    public static void onBottomLeftClick(NewProfileOptAct fragment, View v) {
        fragment.viewClickDispatcher.call(v);
    }

    public static void onBottomRightClick(NewProfileOptAct fragment, View v) {
        fragment.viewClickDispatcher.call(v);
    }

    public static void lockSwipe(NewProfileOptAct fragment) {
        fragment.isSwipeLocked = true;
    }

    public static void unlockSwipe(NewProfileOptAct fragment) {
        fragment.isSwipeLocked = false;
    }

    /**
     * Example: at currentIndex 2 the pager moves to item 3, with the default setCurrentItem
     * animation, and the lock is released.
     */
    public static void advanceToNextPage(NewProfileOptAct fragment) {
        fragment.pager.setCurrentItem(fragment.pagerAdapter.currentIndex + 1);
        fragment.isSwipeLocked = false;
    }

    public static void openProfile(NewProfileOptAct fragment, View v) {
        // Opens the profile for the intent's userId; the clicked view is not used.
        ProfileRouter.open(fragment.getCurrentContext(), fragment.userId, "profile");
    }

    public static void onPendingDialogDone() {
        PutongApp.eventTracker.trackEvent(true, "newsignup_v2_pending_dialog_done_clicked", true, new Object[0]);
    }

    @Override
    public final String getPageName() {
        // The same page name is used as the tracking page in handleActionClick.
        return "p_suggest_user_profile_info_view";
    }

    @Override
    public final Context getActivityContext() {
        return this;
    }

    /**
     * ViewPager gives position 0 for the centered page, -1 for one page left and 1 for one page
     * right; outside [-1, 1] pages are hidden with alpha 0.
     */
    public final class SlideTransformer
            implements ViewPager.PageTransformer {

        public boolean reversed;

        @Override
        public final void transformPage(View view, float position) {
            float width = view.getWidth();

            if (position < -1f) { // 页面在外部，并且向左侧滚动
                view.setAlpha(0);
            } else if (position <= 0) { // [-1, 0]，左滑入
                // Not reversed: a page in [-1, 0] scrolls normally.
                if (!reversed) {
                    view.setAlpha(1);
                    view.setTranslationX(0);
                } else {
                    view.setAlpha(1);
                    // Reversed mirrors the page to the right: at position -0.5 and width 1000 the
                    // natural offset is -500, plus 1000 translation, so it ends at +500.
                    view.setTranslationX(2 * (-position * width));
                }
            } else if (position <= 1) { // (0,1]，右滑出
                view.setAlpha(1);
                // Cancels the scroll offset so the page in (0, 1] stays in place and the other
                // page slides over it; at position 0.5 and width 1000, +500 minus 500 gives 0.
                view.setTranslationX(-position * width);
            } else { // 页面在外部，并且向右侧滚动
                view.setAlpha(0);
            }
        }
    }
}
