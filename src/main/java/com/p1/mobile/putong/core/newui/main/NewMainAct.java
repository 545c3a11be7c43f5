/*
 * Main tabbed screen as an activity that hands nearly all of its work to a MainPresenter, which
 * createPresenter builds and binds to a MainView. createView inflates that view, wires the tab bar
 * and title, and applies extra styling when A/B test or device checks allow. Static factory
 * methods build Intents aimed at this activity, encoding where to go as extras. Lifecycle hooks
 * (state save and restore, back, fragment resume) forward to the presenter, and onActivityResult
 * routes results by request code. The tab, popup, tip and lock helpers are thin forwards to the
 * presenter or its view, and a group of static debug helpers sits near the end.
 */
package com.p1.mobile.putong.core.newui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import android.support.v4.app.Fragment;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.core.newui.home.NewNewHomeFrag;
import com.p1.mobile.putong.core.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.Action2;
import app.model.CollectionUtils;
import app.model.Presenter;
import lib.BoostCoinAction;
import lib.ChangeTitleAction;
import app.model.CloseEvent;
import lib.Config;
import lib.DebugActions;
import app.model.DeviceCheck;
import app.model.DisplayUtils;
import app.model.EventType;
import app.model.AbTestUtils;
import app.model.FeatureSwitches;
import lib.FeedPost;
import lib.GuideStatusAction;
import app.model.ImageHierarchy;
import lib.InternalTitleClickListener;
import lib.LanguageGroup;
import app.model.LoadCallback;
import lib.MainPresenter;
import lib.MainView;
import app.model.MediaItem;
import lib.MessageStats;
import lib.MomentPublisher;
import lib.MomentRequest;
import lib.NavTarget;
import lib.PopupIcon;
import lib.PostEntryView;
import lib.PostHelper;
import lib.QuickChatDeleteAction;
import lib.QuickChatExitFiveAction;
import lib.QuickChatExitOneAction;
import lib.QuickChatExitTenAction;
import lib.QuickChatGuideDeleteAction;
import lib.QuickChatGuideFiveAction;
import lib.QuickChatGuideOneAction;
import lib.QuickChatGuideTenAction;
import lib.QuickChatGuideUnlockAction;
import lib.QuickChatNumberCoinAction;
import lib.QuickChatPeekCoinAction;
import lib.QuickChatUnlockAction;
import com.p1.mobile.putong.R;
import lib.RankGuideAction;
import lib.RoundedHierarchy;
import lib.RoundingOptions;
import lib.ScreenInfo;
import lib.ScreenSizeAction;
import app.model.PutongApp;
import lib.SimpleDialog;
import lib.Spacing;
import lib.StarRankAction;
import lib.SuperLikeCoinAction;
import lib.TabGuide;
import lib.TabVisibleCallback;
import lib.TimeSpan;
import app.model.TimeUtil;
import app.model.TipClickListener;
import lib.TipLongClickListener;
import app.model.TitleClickListener;
import app.model.ToastUtil;
import app.model.UiHandler;
import lib.UsageStats;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OperatorDistinctUntilChanged;

public class NewMainAct extends NewMainBaseAct {

    /**
     * Every presenter cast in this class holds because createPresenter only ever returns a
     * MainPresenter; changing that method breaks each of these casts at runtime.
     */
    public final boolean isPlayerReady() {
        return ((MainPresenter) presenter).isPlayerReady();
    }

    /**
     * init tab layout 初始化标题栏
     */
    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Relies on the view that createPresenter attached, so the presenter must exist before the
        // view is inflated.
        final MainView mainView = ((MainPresenter) presenter).view;
        final View view = mainView.inflate(inflater, container);
        mainView.tabBar.setVisibleCallback(new TabVisibleCallback(mainView));
        mainView.tabBar.setOnTabClickListener(mainView);
        view.setBackgroundResource(R.drawable.main_background);
        mainView.tabBar.setBackgroundResource(R.drawable.tab_bar_background);
        // A/B tab style branch: restyles the title (13sp text, 11dp left margin), rounds the
        // avatar into a borderless circle sized AVATAR_SIZE square, and pushes the badge down by
        // the same MEDIUM spacing added under the avatar so both stay aligned.
        if (AbTestUtils.isEnabled(Config.instance.settings.getTabStyle())) {
            mainView.titleLayout.setBackgroundResource(R.color.title_background);
            mainView.titleText.setTextSize(13.0F);
            final LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.leftMargin = DisplayUtils.dp(11.0F);
            titleParams.rightMargin = Spacing.SMALL;
            titleParams.bottomMargin = DisplayUtils.SMALL_MARGIN;
            mainView.titleText.setLayoutParams(titleParams);
            final RoundingOptions roundingOptions = new RoundingOptions();
            roundingOptions.roundAsCircle = true;
            roundingOptions.setBorderWidth(0.0F);
            final ImageHierarchy hierarchy = mainView.avatarView.holder.hierarchy;
            ((RoundedHierarchy) hierarchy).setRounding(roundingOptions);
            final FrameLayout.LayoutParams avatarParams = new FrameLayout.LayoutParams(DisplayUtils.AVATAR_SIZE, DisplayUtils.AVATAR_SIZE);
            avatarParams.leftMargin = Spacing.SMALL;
            avatarParams.topMargin = Spacing.SMALL;
            avatarParams.bottomMargin = Spacing.MEDIUM;
            mainView.avatarView.setLayoutParams(avatarParams);
            ((FrameLayout.LayoutParams) mainView.badgeView.getLayoutParams()).bottomMargin += Spacing.MEDIUM;
        }
        // A view keeps only one click listener, so when the next condition is also true its
        // InternalTitleClickListener replaces this TitleClickListener.
        if (DeviceCheck.isInternal()) {
            mainView.titleLayout.setOnClickListener(new TitleClickListener(mainView));
        }
        if (DeviceCheck.isInternal() && (DeviceCheck.isTesting() || DeviceCheck.supportsTranslucentBar())) {
            mainView.titleLayout.setOnClickListener(new InternalTitleClickListener(mainView));
        }
        if (FeatureSwitches.isTabTipEnabled()) {
            ViewUtils.onClick(mainView.tipView, new TipClickListener(mainView));
            ViewUtils.onLongClick(mainView.tipView, new TipLongClickListener(mainView));
        }
        mainView.initTabs();
        // The guide view starts hidden after the tabs are built; nothing in this method shows it
        // again.
        mainView.guideView.setVisibility(View.GONE);
        if (AbTestUtils.isMediaPostEnabled() && AbTestUtils.isMediaPostEnabled()) {
            // The post entry is inflated with the hosting activity's inflater and attached to that
            // same activity, so it lives in the activity window rather than in the returned view.
            mainView.postEntry = PostEntryView.inflate(mainView.act().getLayoutInflater());
            mainView.postEntry.attach(mainView.act());
        }
        return view;
    }

    @Override
    public final String getCurrentFragmentTag() {
        // findFragmentById returns null when the container holds no fragment; getTag then throws,
        // and the catch falls back to the home fragment's simple class name as the default tag.
        try {
            return getSupportFragmentManager().findFragmentById(R.id.fragment_container).getTag();
        } catch (Exception e) {
            return NewNewHomeFrag.class.getSimpleName();
        }
    }

    /************
     * construct *
     ************/

    public static Intent createNavigationIntent(final Context context, final NavTarget navTarget) {
        // The target is stored by ordinal, so reordering NavTarget constants changes which screen
        // an already built intent opens; a null target adds no extra at all.
        final Intent intent = new Intent(context, NewMainAct.class);
        if (navTarget != null) {
            intent.putExtra("extra_navigation_to_2", navTarget.ordinal());
        }
        return intent;
    }

    /**
     * The scroll flag is only added together with a non-null target, so a null target yields a
     * bare intent with neither extra.
     */
    public static Intent createSettingNavigationIntent(final Context context, final NavTarget navTarget) {
        final Intent intent = new Intent(context, NewMainAct.class);
        if (navTarget != null) {
            intent.putExtra("extra_navigation_to_2", navTarget.ordinal());
            intent.putExtra("extra_scroll_to_setting_bottom", true);
        }
        return intent;
    }

    /**
     * For a heart confession, addNoticeKey is ignored and the value goes under the fixed
     * "heart_confession_user_id" key; otherwise the value is stored under the caller's key.
     */
    public static Intent createHeartConfessionIntent(
            final Context context,
            final String addNoticeKey,
            final String addNoticeValue,
            final boolean isHeartConfession) {
        final Intent intent = new Intent(context, NewMainAct.class);
        if (isHeartConfession) {
            intent.putExtra("heart_confession_user_id", addNoticeValue);
        } else {
            intent.putExtra(addNoticeKey, addNoticeValue);
        }
        return intent;
    }

    /**
     * Unlike the navigation target, the key/value pair is always put, even when navTarget is null.
     */
    public static Intent createNavigationIntentWithExtra(
            final Context context, final NavTarget navTarget, final String key, final String value) {
        final Intent intent = new Intent(context, NewMainAct.class);
        if (navTarget != null) {
            intent.putExtra("extra_navigation_to_2", navTarget.ordinal());
        }
        intent.putExtra(key, value);
        return intent;
    }

    public static Intent createTutorialIntent(
            final Context context, final boolean showTutorial, final boolean showSecretCrushTip) {
        final Intent intent = new Intent(context, NewMainAct.class);
        // NEW_TASK together with CLEAR_TASK finishes the existing task, so this activity becomes
        // the sole root, which suits a fresh start after a flow such as signup.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXTRA_SHOW_TUTORIAL", showTutorial);
        intent.putExtra("extra_show_secret_crush_introduction", showSecretCrushTip);
        return intent;
    }

    public static Intent createCaptionIntent(final Context context, final boolean isGotIntoCreate) {
        final Intent intent = new Intent(context, NewMainAct.class);
        // CLEAR_TOP reuses an existing instance in the task and finishes every activity above it
        // instead of stacking a second main screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_to_caption", isGotIntoCreate);
        return intent;
    }

    public static Intent createConversationIntent(final Context context) {
        final Intent intent = new Intent(context, NewMainAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_to_conversation", true);
        return intent;
    }

    /**
     * No launch flags are set, so the default launch mode decides whether a new instance is
     * created; userId and from travel alongside the message flag.
     */
    public static Intent createMessageIntent(final Context context, final String userId, final int from) {
        final Intent intent = new Intent(context, NewMainAct.class);
        intent.putExtra("userId", userId);
        intent.putExtra("from", from);
        intent.putExtra("extra_to_message", true);
        return intent;
    }

    /**********************
     * KeptInstanceState *
     **********************/

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The superclass saves first, then the presenter adds its own keys to the same bundle;
        // restore below mirrors this order.
        super.onSaveInstanceState(outState);
        ((MainPresenter) presenter).saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ((MainPresenter) presenter).restoreState(savedInstanceState);
    }

    /*********
     * 生命周期 *
     *********/

    @Override
    public final void onActCreate(final Bundle savedInstanceState) {
        // Auto setup is turned off and the window prepared before the superclass runs, so the base
        // create path sees those settings already in place.
        setAutoSetup(false);
        prepareWindow();
        super.onActCreate(savedInstanceState);
    }

    @Override
    public final void applyTheme() {
        if (DeviceCheck.supportsTranslucentBar()) {
            // Below API 21 (LOLLIPOP) the main-activity variant of the transparent status bar
            // theme is used; newer versions share the generic one.
            setTheme(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                    ? R.style.ActTheme_TransparentStatusBar_MainAct
                    : R.style.ActTheme_TransparentStatusBar);
        }
        if (getSupportActionBar() != null) {
            // Zero elevation removes the action bar shadow over the tab layout.
            getSupportActionBar().setElevation(0.0F);
        }
    }

    /**
     * super is not called, so the activity only finishes if the presenter decides to do so.
     */
    @Override
    public void onBackPressed() {
        ((MainPresenter) presenter).onBackPressed();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A successful moment result reads last_moment_id from the extras; when the presenter
        // consumes it the method returns early and super never sees this result.
        if (requestCode == MomentRequest.CODE) {
            if (resultCode == RESULT_OK) {
                final String last_moment_id = data.getExtras().getString("last_moment_id");
                if (((MainPresenter) presenter).handleMomentResult(last_moment_id)) {
                    return;
                }
            }
        } else if (4385 == requestCode) {
            // This request code publishes with a success toast whatever the result code is,
            // passing the data through unchanged.
            MomentPublisher.onPublished(getAct(), data, false, getAct().getString(R.string.Com_Open_Feed_Success_Toast));
        } else if (AbTestUtils.isMediaPostEnabled() && requestCode == 12657 && resultCode == RESULT_OK) {
            // The media picker returns its selection as a serializable ArrayList under
            // MediaPickerAct.EXTRA_MEDIA, which is handed straight to the publisher.
            ArrayList mediaItems = (ArrayList) data.getSerializableExtra(MediaPickerAct.EXTRA_MEDIA);
            PostHelper.publishMedia(getAct(), mediaItems);
        }
        // Reached for every result except a moment result the presenter consumed, so fragments and
        // the base class still get their callbacks.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onFeedItemsReceived(final List feedItems) {
        // Stale guard: if the first item is a FeedPost created more than a minute ago, for example
        // 90 s ago (90000 ms > 60000 ms), a failure toast is shown and nothing is displayed.
        if (feedItems != null && feedItems.size() > 0 &&
                feedItems.get(0) instanceof FeedPost &&
                new TimeSpan(TimeUtil.since(((MediaItem) feedItems.get(0)).createdTime)).millis > TimeUnit.MINUTES.toMillis(1)) {
            ToastUtil.show(R.string.Com_Open_Feed_Fail_Toast);
            return;
        }
        final ArrayList items;
        // An ArrayList is reused as is; any other List is copied, because the feed methods take an
        // ArrayList.
        if (feedItems instanceof ArrayList) {
            items = (ArrayList) feedItems;
        } else {
            items = new ArrayList<>(feedItems);
        }

        // Low-end or low-memory devices take the quick path; others get the full showFeed call
        // with a false flag and no callback.
        if (DeviceCheck.isLowEnd() || DeviceCheck.isLowMemory()) {
            PutongApp.instance.feed.showFeedQuickly(hostAct, items);
        } else {
            PutongApp.instance.feed.showFeed(hostAct, items, false, null);
        }
    }

    public Runnable pendingTask;

    @Override
    public void onResumeFragments() {
        // Fragments resume in super first, so the presenter works against resumed fragments.
        super.onResumeFragments();
        ((MainPresenter) presenter).onResumeFragments();
    }

    public final boolean hasTab(final EventType eventType) {
        return ((MainPresenter) presenter).hasTab(eventType);
    }

    public final boolean hasCardTab() {
        // Shorthand for the Card tab, the same EventType whose string form tags its fragment.
        return hasTab(EventType.Card);
    }

    /**
     * Dot, live dot and number badges all go directly to the tab bar keyed by EventType, bypassing
     * presenter logic.
     */
    public final void setTabDot(EventType e, boolean show) {
        ((MainView) ((MainPresenter) presenter).view).tabBar.setDot(e, show);
    }

    public final void setTabLiveDot(EventType e, boolean show) {
        ((MainView) ((MainPresenter) presenter).view).tabBar.setLiveDot(e, show);
    }

    /**
     * The result comes from the presenter, and the callback is handed to it for the tab guide.
     */
    public final boolean tryShowTab(final EventType e, final TabGuide.Listener callback) {
        return ((MainPresenter) presenter).tryShowTab(e, callback);
    }

    public final void setTabNum(final EventType e, final int num) {
        ((MainView) ((MainPresenter) presenter).view).tabBar.setNum(e, num);
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        getSupportFragmentManager().findFragmentByTag(EventType.Card.toString());
    }

    @Override
    public final ArrayList<Action2<String, LoadCallback>> getDebugActions() {
        // The base list comes first, then the title action; fragments are looked up by the current
        // tab's toString, so tabs must be added under their EventType string as tag for the home
        // debug items to appear.
        final ArrayList<Action2<String, LoadCallback>> items = super.getDebugActions();
        items.add(CollectionUtils.create("change title !!!!!", new ChangeTitleAction(this)));

        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(((MainPresenter) presenter).getCurrentTab().toString());
        if (fragment instanceof NewNewHomeFrag) {
            items.addAll(((NewNewHomeFrag) fragment).getDebugItems());
        }
        // Common actions are inserted between the home fragment items and the coin and QuickChat
        // actions, fixing their position in the list.
        DebugActions.addCommon(items);

        items.add(CollectionUtils.create("tt coin confirm dialog - boost", new BoostCoinAction(this)));
        items.add(CollectionUtils.create("tt coin confirm dialog - superLike", new SuperLikeCoinAction(this)));
        items.add(CollectionUtils.create("tt coin confirm dialog - quickChatNumber", new QuickChatNumberCoinAction(this)));
        items.add(CollectionUtils.create("tt coin confirm dialog - quickChatPeek", new QuickChatPeekCoinAction(this)));
        items.add(CollectionUtils.create("QuickChat from Exit with 1 message", new QuickChatExitOneAction(this)));
        items.add(CollectionUtils.create("QuickChat from Exit with 5 message", new QuickChatExitFiveAction(this)));
        items.add(CollectionUtils.create("QuickChat from Exit with 10 message", new QuickChatExitTenAction(this)));
        items.add(CollectionUtils.create("QuickChat from unlock", new QuickChatUnlockAction(this)));
        items.add(CollectionUtils.create("QuickChat from delete", new QuickChatDeleteAction(this)));
        items.add(CollectionUtils.create("QuickChat guide from delete", new QuickChatGuideDeleteAction(this)));
        items.add(CollectionUtils.create("QuickChat guide from unlock", new QuickChatGuideUnlockAction(this)));
        items.add(CollectionUtils.create("QuickChat guide from 1mm", new QuickChatGuideOneAction(this)));
        items.add(CollectionUtils.create("QuickChat guide from 5mm", new QuickChatGuideFiveAction(this)));
        items.add(CollectionUtils.create("QuickChat guide from 10mm", new QuickChatGuideTenAction(this)));

        items.add(CollectionUtils.create("show screen size ", ScreenSizeAction.INSTANCE));

        items.add(CollectionUtils.create("sparkle star rank", new StarRankAction(this)));
        items.add(CollectionUtils.create("sparkle appstore rank guide", new RankGuideAction(this)));
        items.add(CollectionUtils.create("show app store guide status", new GuideStatusAction(this)));

        return items;
    }

    /**
     * Same as showPopupWithListener with a null callback.
     */
    public final void showPopup(final CharSequence msg, final String tag, final PopupIcon dot, final String cuid, final double score) {
        ((MainPresenter) presenter).view.showPopup(msg, tag, dot, cuid, score, null);
    }

    public final boolean canJoinGroup() {
        return ((MainPresenter) presenter).canJoinGroup();
    }

    public final void showPopupWithListener(final CharSequence msg, final String tag, final PopupIcon dot, final String cuid, final double score, final LoadCallback loadCallback) {
        ((MainPresenter) presenter).view.showPopup(msg, tag, dot, cuid, score, loadCallback);
    }

    /**
     * show must not be null: unboxing a null Boolean throws NullPointerException.
     */
    public final void setTabVisible(final Boolean show) {
        final MainView mainView = ((MainPresenter) presenter).view;
        final boolean visible = show;
        ViewUtils.setVisible(mainView.tabBar, visible);
    }

    public final void showTip(final String content) {
        // The hide task is posted on the view's own tipHandler, so the tip and its timer share the
        // view's lifetime.
        final MainView mainView = ((MainPresenter) presenter).view;
        mainView.tipView.setVisibility(View.VISIBLE);
        mainView.tipText.setText(content);
        // hide the tip again after five seconds
        UiHandler.postDelayed(mainView.tipHandler, mainView.hideTipTask, 5000L);
    }

    public final Observable<EventType> getTabList() {
        // Exposes the presenter's tab observable directly; subscribers see whatever the presenter
        // emits.
        return ((MainPresenter) presenter).tabs;
    }

    public final MainPresenter.TabSession getTabSession() {
        return ((MainPresenter) presenter).getTabSession();
    }

    public final Observable<CloseEvent> getFeedStream() {
        final Observable events = ((MainPresenter) presenter).feedEvents;
        // distinctUntilChanged drops only consecutive repeats: events A, A, B, A reach subscribers
        // as A, B, A.
        final Observable.Operator operator = OperatorDistinctUntilChanged.instance();
        final Observable lift = events.lift(operator);
        return lift;
    }

    public final boolean isTabsLocked() {
        // The lock flag lives on the presenter, so every caller and the presenter itself read the
        // same value.
        return ((MainPresenter) presenter).tabsLocked;
    }

    public final void setTabsLocked(final boolean tabsLocked) {
        ((MainPresenter) presenter).tabsLocked = tabsLocked;
    }

    public static void setIntentClass(final Context context, final Intent intent) {
        // Retargets an existing intent at this activity while keeping any extras and flags already
        // on it.
        intent.setClass(context, NewMainAct.class);
    }

    @Override
    protected final Presenter createPresenter() {
        // The view is built with the activity context and attached before the presenter is
        // returned, which createView later relies on.
        final MainView mainView = new MainView(getAct());
        final MainPresenter mainPresenter = new MainPresenter(this);
        mainPresenter.attachView(mainView);
        return mainPresenter;
    }

    /************************
     ************************
     ************************
     ************************
     ************************
     ********** DEBUG *******
     ************************
     ************************
     ************************
     ************************
     */

    public static void setDefaultTitle(NewMainAct act) {
        // Sets a fixed literal title on the given activity.
        act.setTitle("Sparkle");
    }

    public static void logDeviceInfo() {
        // Toasts the screen size as width then height in brackets, for example 【1080,1920】.
        ToastUtil.showText("【" + ScreenInfo.getWidth() + "," + ScreenInfo.getHeight() + "】");
    }

    public static void runTestAction(final NewMainAct act) {
        // Opens the post screen prefilled with the text "test".
        PostHelper.openWithText(act.getAct(), "test");
    }


    public static void runTestPrompt(final NewMainAct act) {
        // Opens the post screen with a false flag, a score of 5 and the text "test".
        PostHelper.openWithScore(act.getAct(), false, 5F, "test");
    }

    public static void showDebugStats(final NewMainAct act) {
        // The same activity serves as the builder's context and owner; the dialog lists active
        // days, today's opens, open seconds, received and sent messages, and language eligibility,
        // one per line.
        final Act act2 = act.getAct();
        final SimpleDialog.Builder builder = new SimpleDialog.Builder(act2);
        builder.owner = act2;
        builder.content(
                        ("活跃天数: " + UsageStats.get().activeDays.value()) + "\n" +
                        "当天打开次数: " + UsageStats.get().openCount.value() + "\n" +
                        "当天打开时间（秒）: " + UsageStats.get().openSeconds.value() + "\n" +
                        "当天接受消息: " + MessageStats.get().received.value() + "\n" +
                        "当天发送消息: " + MessageStats.get().sent.value() + "\n" +
                        "当前语言是否满足入组条件：(需入组)" + LanguageGroup.isEligible()
                )
                .show();
    }

    /**
     * Home and swipe navigation are disabled, so leaving the screen goes through onBackPressed and
     * the presenter.
     */
    @Override
    public final boolean isHomeEnabled() {
        return false;
    }

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    /**
     * Translucent, fullscreen and visible status bar are fixed true, matching the transparent
     * status bar themes chosen in applyTheme.
     */
    @Override
    public final boolean isTranslucent() {
        return true;
    }

    @Override
    public final boolean isFullscreen() {
        return true;
    }

    @Override
    public final boolean isStatusBarVisible() {
        return true;
    }
}
