/*
 * Runs the app's main tabbed screen: static builders make the intents that start it with
 * navigation or tutorial extras, createContentView picks its views out of a fixed layout tree, and
 * showTab swaps one fragment per tab in a single container. showTab records currentTab, creates
 * missing tab fragments by experiment flags, shows the chosen one, then updates the toolbar,
 * badges, tab bar selection, feed refreshes and page-visibility tracking. bindData subscribes
 * streams from the app-wide user session (limits, user config, page stacks, lifecycle) whose
 * values end in the static handlers lower down, most of which take the activity as first argument
 * and have thin forwarding aliases. The credit score tip spreads over several preferences and
 * fields: bindData resets it daily, showCreditScoreTip starts it, and hideCreditScoreTip ends it,
 * with a delayed task as the automatic end.
 */
package com.p1.mobile.putong.newui.main;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.discovery.DiscoveryFrag;
import com.p1.mobile.putong.newui.discovery.NewDiscoveryFrag;
import com.p1.mobile.putong.newui.home.NewHomeFrag;
import com.p1.mobile.putong.newui.live.LiveAct;
import com.p1.mobile.putong.newui.live.LiveEndAct;
import com.p1.mobile.putong.newui.messages.ConversationsAndFriendsFrag;
import com.p1.mobile.putong.newui.messages.ConversationsFrag;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFallsFeedFrag;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedFrag;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFrag;
import com.p1.mobile.putong.newui.profile.NewMineTabFrag;
import com.p1.mobile.putong.newui.profile.ProfileFollowUI10Frag;
import com.p1.mobile.putong.newui.profile.ProfileFrag;
import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;
import com.p1.mobile.putong.ui.account.CreditScoreAct;
import com.p1.mobile.putong.ui.moments.MomentsFeedFrag;
import com.p1.mobile.putong.ui.vip.LikersAct;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.MainState;
import app.model.AbTestFlags;
import app.model.AnimatedBadge;
import app.model.AnimatorFactory2;
import app.model.AudioSignatureTips;
import app.model.BooleanPreference;
import app.model.CallbackRegistrar;
import app.model.CameraSdkHelper;
import app.model.CollectionUtils;
import app.model.ContainerView;
import app.model.ErrorLogger2;
import app.model.CreditAnimationEnd;
import app.model.CreditTipAnimEnd;
import app.model.DataCallable;
import app.model.DateUtils2;
import app.model.DisplayUtils;
import app.model.Dialog2;
import app.model.ShowcaseResult;
import app.model.Triple;
import app.model.AnimatedLayout;
import app.model.EmoticonTextView;
import app.model.Event;
import app.model.EventType2;
import app.model.ExperimentFlags;
import app.model.FaceVerifyHelper;
import app.model.FallsFeedPageRunnable;
import app.model.FileUtils3;
import app.model.GestureTracker;
import app.model.LaunchState;
import app.model.LiveActionDelegate;
import app.model.LiveIdInputCallback;
import app.model.LiveRoom;
import app.model.LiveStateAnimEnd;
import app.model.LongPreference;
import app.model.MainActAgtCallback;
import app.model.MainActAgtMapper;
import app.model.MainActBoolCallback;
import app.model.MainActBoolSetter;
import app.model.MainActBundleCallback;
import app.model.MainActBundleLogger;
import app.model.MainActClickListener;
import app.model.MainActErrorCallback;
import app.model.MainActErrorLogger;
import app.model.MainActIntCallback;
import app.model.MainActMapCallback;
import app.model.MainActMapper;
import app.model.MainActRefreshRunnable;
import app.model.MainActRunnable;
import app.model.MainActTjCallback;
import app.model.MainActTjHandler;
import app.model.MainActValueSupplier;
import app.model.MainActVisibilityCallback;
import app.model.MainActVoidRunnable;
import app.model.MainClickListener2;
import app.model.Media;
import app.model.MediaPickerHelper;
import app.model.MenuCallable;
import app.model.MomentSettings;
import app.model.MomentsTabCallback;
import app.model.MorningTipRunnable;
import app.model.NavigationAction;
import app.model.NewMainCallbackA;
import app.model.NewMainCallbackB;
import app.model.NewMainCallbackC;
import app.model.Callback;
import app.model.Pair3;
import app.model.PickCardFactory;
import app.model.PopupDialogs;
import app.model.ProfileCardView;
import app.model.ProfileTabMarker;
import app.model.PutongApp;
import app.model.PutongFragArgs;
import app.model.RankResultView;
import app.model.ResponseAction;
import app.model.ScrollToTopAction;
import app.model.SpecialTabMarker;
import app.model.StatisticsManager2;
import app.model.TabBarView;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.TrackingEvent;
import app.model.UiExperiment;
import app.model.UserActivity;
import app.model.UserFlags;
import app.model.UserLimits;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.VideoInfo2;
import app.model.VideoInfo4;
import app.model.ViewUtils;
import app.model.VoidCallback2;
import app.model.ZoomLayout;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;

/**
 * Receives tab bar clicks through TabClickListener; onTabSelected and onTabReselected are the
 * entry points, and onTabSelected routes page tabs into showTab.
 */
public class NewMainAct extends NewMainBaseAct implements TabBarView.TabClickListener {

    /**
     * Holds a time, not a count: checkMorningTip writes DateUtils2.now() here on the first check
     * of each day and compares later checks against it. Keyed by user id so each account keeps its
     * own value.
     */
    private LongPreference toHomeCountPref = new LongPreference("to_home_count_new_"
            + PutongApp.accountManager.getUserId(), 0L);
    /**
     * Per-user flag that lets the credit score tip show once per day; startCreditScoreAnimation
     * sets it and bindData sets it back to false when the stored reset time is no longer today.
     */
    private BooleanPreference creditScoreTipShownPref = new BooleanPreference("has_show_credit_score_tips_new"
            + PutongApp.accountManager.getUserId(), false);

    /**
     * Written by onCreditScoreClicked; bindData replays it into the foreground subject on same-day
     * binds, and hideCreditScoreTip reads it to decide the Me badge.
     */
    public BooleanPreference creditScoreClickedPref = new BooleanPreference("credit_score_clicked_"
            + PutongApp.accountManager.getUserId(), false);

    /**
     * Time of the last daily credit reset; bindData compares it with today to decide whether to
     * reset the tip, settings and clicked state.
     */
    private LongPreference creditScoreClickedTimePref = new LongPreference("credit_score_clicked_time_"
            + PutongApp.accountManager.getUserId(), 0L);
    /**
     * In-memory only: true from startCreditScoreAnimation until hideCreditScoreTip, so showTab can
     * close the tip when the Me tab opens; it is false again after the activity is recreated.
     */
    private boolean creditTipShowing = false;


    /**
     * Filled by createContentView from fixed child positions of the inflated layout and null
     * before that call.
     */
    public FrameLayout contentContainer;
    public TabBarView tabBar;
    public EmoticonTextView momentsEntryView;
    /**
     * Once updateMomentsEntry sets this, the moments entry stays hidden for this user id, so the
     * entry appears at most once per account.
     */
    public BooleanPreference newLiveTipShownPref = new BooleanPreference("HAS_SHOW_NEW_LIVE_TIP_"
            + PutongApp.accountManager.getUserId(), false);

    /**
     * Read only inside showTab. onResumeFragments clears it just before calling showTab, and
     * showTab sets it back at its end, so the refresh block in showTab is skipped on the call made
     * from resume and runs on every other call.
     */
    private boolean restoring = true;
    /**
     * The tab fragment whose tracking event is open; showTab closes its event when another tab
     * takes over, and trackPageVisibility closes or reopens it on pause and resume.
     */
    private PutongFrag currentFrag = null;

    /**
     * Pixel sizes converted from dp once, when the activity object is constructed.
     */
    public int size200Dp = DisplayUtils.dpToPx(200.0f);
    public int size30Dp = DisplayUtils.dpToPx(30.0f);
    public int size40Dp = DisplayUtils.dpToPx(40.0f);

    /**
     * Overlay views above the tab content; createContentView assigns them by child index, so they
     * depend on the order of children in the layout.
     */
    public RankResultView cardTipView;
    public EmoticonTextView secondaryBadge;
    public GestureTracker floatAlertView;
    public ZoomLayout cardIconView;
    public ContainerView msgEntryView;

    public GestureTracker creditScoreTipView;
    public EmoticonTextView creditScoreLabel;
    public LinearLayout bottomHintLayout;
    public ContainerView bottomHintButton;

    /**
     * Stores the event's ordinal under "extra_navigation_to_2"; the reader must map the int back
     * with the same Event order. A null event adds nothing, so the intent only opens the screen.
     */
    static public Intent newIntent(Context context, Event event) {
        Intent intent = new Intent(context, NewMainAct.class);
        if (event != null) {
            intent.putExtra("extra_navigation_to_2", event.ordinal());
        }
        return intent;
    }

    /** The push user that PushTransActivity passes on; handleNavigation opens it on the cards. */
    public static final String EXTRA_KEY = MainBaseAct.pushLinkUserExtra;

    /**
     * Both Event overloads here and createTabIntent below give exactly the intent newIntent
     * builds; they differ only in name.
     */
    public static Intent createIntent(Context context, Event event) {
        return newIntent(context, event);
    }

    public static Intent createTabIntent(Context context, Event event) {
        return newIntent(context, event);
    }

    /**
     * Builds a plain intent carrying one string extra, with no flags and no navigation event.
     */
    public static Intent createIntent(Context context, String key, String value) {
        return newIntentWithExtra(context, key, value);
    }

    /**
     * Delegates to newCaptionIntent, so the started screen clears activities above it and gets the
     * caption flag.
     */
    public static Intent createIntent(Context context, boolean photoAlbum) {
        return newCaptionIntent(context, photoAlbum);
    }

    /**
     * Same intent as createTutorialIntent; both start a fresh task that holds only this screen.
     */
    public static Intent createIntent(Context context, boolean showTutorial, boolean showSecretCrush) {
        return newTutorialIntent(context, showTutorial, showSecretCrush);
    }

    public static Intent createTutorialIntent(Context context, boolean showTutorial, boolean showSecretCrush) {
        return newTutorialIntent(context, showTutorial, showSecretCrush);
    }

    public static Intent newIntentWithExtra(Context context, String key, String value) {
        Intent intent = new Intent(context, NewMainAct.class);
        intent.putExtra(key, value);
        return intent;
    }

    /**
     * Combines newIntent and newIntentWithExtra: the navigation ordinal when an event is given,
     * plus one string extra in every case.
     */
    public static Intent newIntentWithEventExtra(Context context, Event event, String key, String value) {
        Intent intent = new Intent(context, NewMainAct.class);
        if (event != null) {
            intent.putExtra("extra_navigation_to_2", event.ordinal());
        }
        intent.putExtra(key, value);
        return intent;
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK; together
     * they finish every activity of the task so this screen starts as its root, carrying both
     * tutorial flags.
     */
    static public Intent newTutorialIntent(Context context, boolean showTutorial, boolean showSecretCrush) {
        Intent intent = new Intent(context, NewMainAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EXTRA_SHOW_TUTORIAL", showTutorial);
        intent.putExtra("extra_show_secret_crush_introduction", showSecretCrush);
        return intent;
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes activities stacked above an existing instance of this
     * screen in the task instead of stacking a second copy on them.
     */
    static public Intent newCaptionIntent(Context context, boolean photoAlbum) {
        Intent intent = new Intent(context, NewMainAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_to_caption", photoAlbum);
        return intent;
    }

    /**
     * Same CLEAR_TOP behaviour as newCaptionIntent, with a fixed true flag asking for the
     * conversation tab.
     */
    public static Intent newConversationIntent(Context context) {
        Intent intent = new Intent(context, NewMainAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_to_conversation", true);
        return intent;
    }

    /**
     * Inflates the main layout without attaching it and takes every view by position, so any
     * change to the order of the layout's children must be mirrored here or the casts fail. The
     * tab bar callbacks are hooked up before experiment flags adjust colours, the float alert
     * click and the bottom hint.
     */
    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.putong_new_activity_main, parent, false);
        ViewGroup root = (ViewGroup) rootView;

        // Child 0 is a group holding the fragment container at index 0 and the tab bar at index 1;
        // children 1 to 6 are overlays, and children 4, 5 and 6 are groups whose own children are
        // taken too.
        contentContainer = (FrameLayout) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        tabBar = (TabBarView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        cardTipView = (RankResultView) root.getChildAt(1);
        momentsEntryView = (EmoticonTextView) root.getChildAt(2);
        msgEntryView = (ContainerView) root.getChildAt(3);
        floatAlertView = (GestureTracker) root.getChildAt(4);
        cardIconView = (ZoomLayout) ((ViewGroup) root.getChildAt(4)).getChildAt(0);
        secondaryBadge = (EmoticonTextView) ((ViewGroup) root.getChildAt(4)).getChildAt(1);
        creditScoreTipView = (GestureTracker) root.getChildAt(5);
        creditScoreLabel = (EmoticonTextView) ((ViewGroup) root.getChildAt(5)).getChildAt(1);
        bottomHintLayout = (LinearLayout) root.getChildAt(6);
        bottomHintButton = (ContainerView) ((ViewGroup) root.getChildAt(6)).getChildAt(1);

        // The visibility callback wraps this activity; onLifecycleChanged sets it back to null on
        // destroy.
        tabBar.setVisibleCallback(new MainActBoolCallback(this));
        tabBar.setOnTabClickListener(this);

        // The new-UI variants paint an opaque screen background and a translucent tab bar.
        if (UiExperiment.isAnyNewUi()) {
            rootView.setBackgroundResource(R.color.MainActivityBackground_NoAlpha);
            tabBar.setBackgroundResource(R.color.TabBarBackground_WithAlpha);
        }

        // The float alert gets a click handler only in see-and-boost mode combined with one of
        // three follower or new-UI flags; in every other case clicks on it do nothing here.
        if (UiExperiment.isSeeAndBoostMode() && (UiExperiment.isNewUiFollowerEnabled()
                || UiExperiment.isSeeAndBoostVariant() || UiExperiment.isAnyNewUi())) {
            floatAlertView.setOnClickListener(new MainActClickListener(this));
        }

        // The voice-signature hint is shown only when the experiment is on and the tip is still
        // due; otherwise it is set to GONE so it takes no layout space. onTabSelected hides it
        // again when Me or Msg is picked.
        if (UiExperiment.isVoiceSignature() && AudioSignatureTips.shouldShowSignatureTip()) {
            bottomHintLayout.setVisibility(View.VISIBLE);
            bottomHintButton.setOnClickListener(new MainClickListener2(this));
        } else {
            bottomHintLayout.setVisibility(View.GONE);
        }

        return rootView;
    }

    /**
     * Reads the tag of the fragment found in the content container. When none is found, getTag on
     * null throws and the catch returns NewHomeFrag's simple name, so callers get the home tag in
     * that case.
     */
    @Override
    public final String getFragmentTag() {
        try {
            return getSupportFragmentManager().findFragmentById(R.id.fr_content).getTag();
        } catch (Exception e) {
            return NewHomeFrag.class.getSimpleName();
        }
    }

    /**
     * Saves the tab by its string form; onRestoreInstanceState turns it back with Tab.fromString.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("saved_fragment_name", currentTab.toString());
    }

    /**
     * An unknown or missing saved name gives null from fromString, and the current tab is then
     * left as it was.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Tab tab = Tab.fromString(savedInstanceState.getString("saved_fragment_name"));
        if (tab != null) {
            currentTab = tab;
        }
    }

    /**
     * Clears the initialized flag before initFromIntent reads the launch extras, and only then
     * runs the base page setup.
     */
    @Override
    public final void initPage(Bundle savedInstanceState) {
        setInitialized(false);
        initFromIntent();

        super.initPage(savedInstanceState);
    }

    /**
     * Only the new-UI variants switch theme, picking the Lollipop theme on API 21 and above. The
     * action bar elevation is set to zero in every variant, which removes its shadow.
     */
    @Override
    public final void applyTheme() {
        if (UiExperiment.isAnyNewUi()) {
            int theme;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                theme = R.style.MainActivityTheme;
            } else {
                theme = R.style.MainActivityTheme_Lollipop;
            }
            setTheme(theme);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0f);
        }
    }

    /**
     * Back first goes to a visible conversations list, directly or as the current inner page of
     * ConversationsAndFriendsFrag; if it collapses its search or dismisses its tip, back stops
     * there. Otherwise the whole task is moved to the background instead of finishing, so the
     * screen stays alive and the base back handling is not called.
     */
    @Override
    public void onBackPressed() {

        Frag frag = (Frag) getSupportFragmentManager().findFragmentByTag(currentTab.toString());

        if (frag instanceof ConversationsFrag && !frag.isHidden()) {
            if (((ConversationsFrag) frag).collapseSearchOrDismissTip()) {
                return;
            }
        } else if (frag instanceof ConversationsAndFriendsFrag && !frag.isHidden()) {
            ConversationsAndFriendsFrag frag2 = (ConversationsAndFriendsFrag) frag;
            Fragment innerFrag = frag2.currentFragment;

            if (innerFrag instanceof ConversationsFrag && !innerFrag.isHidden()) {
                if (((ConversationsFrag) innerFrag).collapseSearchOrDismissTip()) {
                    return;
                }
            }
        }
        moveTaskToBack(true);
    }

    /**
     * For the caption request with RESULT_OK, the returned moment id is scrolled to after the
     * first lifecycle event passing the SpecialTabMarker filter, through take(1). When the current
     * tab fragment is a PhotoAlbumFrag, the method returns there and the base class does not see
     * this result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PhotoAlbumFallsFeedFrag.CAPTION_REQUEST_FROM_DETAIL) {
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                String momentId = extras.getString("last_moment_id");
                Frag frag = (Frag) getSupportFragmentManager().findFragmentByTag(currentTab.toString());
                OnSubscribeFilter filter = new OnSubscribeFilter<>(lifecycleSubject, SpecialTabMarker.DEFAULT);
                Observable.unsafeCreate(filter)
                        .take(1)
                        .subscribe(new ScrollToTopAction(frag, momentId));
                if (frag instanceof PhotoAlbumFrag) {
                    return;
                }
            }
        } else if (4385 == requestCode) {
            // Request code 4385 passes the result to FaceVerifyHelper with the VerifiedTip text,
            // and then also reaches the base class.
            FaceVerifyHelper.handleVerificationResult(this, data, false, getString(R.string.VerifiedTip));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rejects the pick when its first item is a video whose local file lasts longer than one
     * minute: TimeUnit.MINUTES.toMillis(1) is 60000 ms, so a 61000 ms clip shows the error toast
     * and opens nothing, while a 60000 ms clip passes. Items after the first are not checked.
     */
    @Override
    public final void onAdditionalItems(List<Media> result) {
        if (result != null
                && result.size() > 0
                && result.get(0) instanceof VideoInfo2
                && new VideoInfo4(FileUtils3.getLocalPath(result.get(0).url)).duration
                > TimeUnit.MINUTES.toMillis(1)) {
            ToastUtil.showErrorToast(R.string.PostVideoExceeded1MinuteLimit);
            return;
        }
        // The caption helpers take an ArrayList, so an ArrayList result is passed on as it is and
        // any other List is copied into one.
        ArrayList<Media> mediaItems = result instanceof ArrayList ? (ArrayList<Media>) result
                : new ArrayList<Media>(result);
        if (UiExperiment.isSelfPage1() || UiExperiment.isSelfPage2()) {
            MediaPickerHelper.openCaptionDefault(activity, mediaItems);
        } else {
            MediaPickerHelper.openCaption(activity, mediaItems, false);
        }
    }

    /**
     * onResumeFragments is the point where fragment transactions can run against resumed state, so
     * the saved or pending tab is shown here; clearing restoring first makes this call skip
     * showTab's refresh block.
     */
    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        restoring = false;
        showTab(currentTab, false);

    }

    /**
     * A null current tab, or a different one, gives false.
     */
    public final boolean isCurrentTab(Tab tab) {
        boolean result = false;
        if (currentTab != null && currentTab.equals(tab)) {
            result = true;
        }

        return result;
    }

    public final boolean isCardSelected() {
        return isCurrentTab(Tab.Card);
    }


    /**
     * With picture verification enabled, the camera SDK load and face-verify resources are started
     * on every resume; the null argument means no completion callback.
     */
    @Override
    public final void onResumeReady() {
        super.onResumeReady();
        if (ExperimentFlags.isPictureVerificationEnabled()) {
            CameraSdkHelper.load(null);
            FaceVerifyHelper.prefetchResources();
        }
    }

    /**
     * Runs after the base bindings and wires the session streams to this screen. Most blocks
     * depend on experiment flags, so the set of subscriptions differs per variant; the two
     * lifecycle subscribers are added in every case.
     */
    @Override
    public final void bindData() {
        super.bindData();

        // mainScheduler is an empty destroy step, so this bundle action has nothing to undo.
        if (MediaPickerHelper.isSupported()) {
            subscribeAction(ProfileTabMarker.INSTANCE, mainScheduler);
        }
        // On new-UI devices the moments action gets a live delegate as its destroy step.
        if (UiExperiment.isNewUiSupportedDevice()) {
            subscribeAction(MomentsTabCallback.INSTANCE,
                    new LiveActionDelegate(this));

            // The else-if repeats the enclosing test, so whenever the live flag is off on these
            // devices the bundle logger is subscribed instead of the navigation action.
            if (UiExperiment.isLiveOrLivestart()) {
                subscribeAction(new NavigationAction(this), mainScheduler);
            } else if (UiExperiment.isNewUiSupportedDevice()) {
                subscribeAction(MainActBundleLogger.INSTANCE, mainScheduler);
            }
        }
        // On the first bind of a new day the reset time becomes now, false is pushed into the
        // foreground subject, moment settings and user activity get fresh defaults, and the tip
        // may show again. On later binds the same day the stored clicked flag is pushed instead,
        // so subscribers start from the persisted value.
        if (AbTestFlags.isCreditScoreEnabled()) {
            // the credit score state is reset once a day
            if (!DateUtils2.isToday(creditScoreClickedTimePref.get())) {
                creditScoreClickedTimePref.set(DateUtils2.now());
                PutongApp.userSession.eventBus.foregroundSubject.onNext(false);
                PutongApp.userSession.eventBus.momentSettingsPref.set(MomentSettings.create());
                PutongApp.userSession.eventBus.userActivityPref.set(UserActivity.withDefaults());
                creditScoreTipShownPref.set(false);
            } else {
                PutongApp.userSession.eventBus.foregroundSubject.onNext(creditScoreClickedPref.get());
            }

            PutongApp.preloader.start();

            // Runs the credit bundle callback at creation, with a matching destroy step.
            subscribeAction(new MainActBundleCallback(this),
                    new MainActVoidRunnable(this));

            bindStream(MainActValueSupplier.INSTANCE, true)
                    .subscribe(new MainActVisibilityCallback(this));
        }

        // First lifecycle subscriber; a second one is added at the end of this method.
        lifecycleSubject.subscribe(new MainActTjCallback(this));

        // The current user's stream is mapped by MainActMapper, bound to this screen, and filtered
        // by distinctUntilChanged before MainActBoolSetter. Emitted values true, true, false reach
        // the setter twice, as true and then false; errors go to the error logger instead.
        Observable userStream = PutongApp.userSession.eventBus.observeUser(PutongApp.accountManager.getUserId());
        OnSubscribeMap mapped = new OnSubscribeMap<>(userStream, MainActMapper.INSTANCE);
        Observable mapResult = Observable.unsafeCreate(mapped);

        Observable dataStream = bindStream(new DataCallable(mapResult), true);
        Observable.Operator handler = OperatorDistinctUntilChanged.instance();
        Observable combineOp = dataStream.lift(handler);

        combineOp
                .subscribe(MainActBoolSetter.INSTANCE, MainActErrorLogger.INSTANCE);

        // ResponseAction runs through doOnNext for every limits value before the bound subscriber
        // receives it.
        UserSession session = PutongApp.userSession;
        Observable<UserLimits> limitsStream = session.matchSubject.doOnNext(new ResponseAction(session));
        Observable limits2 = bindStream(new DataCallable(limitsStream), true);

        limits2.subscribe(new MainActAgtCallback(this),
                MainActErrorCallback.INSTANCE);

        // Only the new-UI and secret crush variants watch the map of page stacks; this stream is
        // bound with false instead of true.
        if (UiExperiment.isAnyNewUi()
                || UiExperiment.isSecretCrushGroup()) {
            Observable<HashMap<Integer, ArrayList<Act.ActivityRecord>>> mainList = observePagesMap();
            bindStream(new MenuCallable(mainList), false).subscribe(new MainActMapCallback(this));
        }

        // Builds its own chain on matchSubject, so ResponseAction also runs once in this chain for
        // each value. Counts 3, 3, 5 from MainActAgtMapper reach MainActIntCallback twice, as 3
        // and then 5.
        if (UiExperiment.isMyTabCountEnabled()) {
            UserSession session1 = PutongApp.userSession;
            Observable stream1 = session1.matchSubject.doOnNext(new ResponseAction(session1));
            OnSubscribeMap mapStream = new OnSubscribeMap<>(stream1, MainActAgtMapper.INSTANCE);
            Observable mapStream2 = Observable.unsafeCreate(mapStream);

            Observable.Operator dataHandler = OperatorDistinctUntilChanged.instance();
            Observable combine = mapStream2.lift(dataHandler);
            Observable dataStream2 = combine;

            Observable bindStream = bindStream(new DataCallable(dataStream2), true);

            bindStream.subscribe(MainActIntCallback.INSTANCE);
        }

        lifecycleSubject.subscribe(new MainActTjHandler(this));
    }

    /**
     * Swipes and programmatic switches pass isSwipe as showTab's fromTabClick, so they get the
     * same badge clearing and photo album refresh as a tab click.
     */
    @Override
    public final void switchTab(NewMainBaseAct.Tab tab, boolean isSwipe) {
        showTab(tab, isSwipe);
    }

    /**
     * Records the tab first, then, unless paused, tracks and commits a transaction that creates
     * missing tab fragments and shows only the chosen one. The follow-up steps run only when that
     * work executed or the tab was already visible.
     */
    private void showTab(NewMainBaseAct.Tab tab, boolean fromTabClick) {
        boolean executed = false;
        Fragment fragment;
        FragmentManager mgr = getSupportFragmentManager();
        // The tab is recorded even while paused, so onResumeFragments can show it later from
        // currentTab.
        currentTab = tab;
        fragment = mgr.findFragmentByTag(currentTab.toString());
        // While PAUSED no transaction runs and executed stays false, so none of the follow-up
        // steps run until a later call; any other state proceeds.
        if (getCurrentState() != EventType2.PAUSED) {
            // The tracking and transaction run only when the target fragment is missing or hidden;
            // an already visible target skips straight to the follow-up steps with executed set to
            // true.
            if (!(fragment != null && !fragment.isHidden())) {
                switch (tab) {
                    case Card:
                        // Each tab sends one click event; the see-and-boost variant uses the
                        // ui_v2s_ prefix and the others ui_v2_.
                        PutongApp.EventTracker.track(true,
                                UiExperiment.isSeeAndBoostVariant() ? "ui_v2s_swipe_tab" : "ui_v2_swipe_tab",
                                false, new Object[0]);
                        break;
                    case Moment:
                        PutongApp.EventTracker.track(true,
                                UiExperiment.isSeeAndBoostVariant() ? "ui_v2s_explore_tab" : "ui_v2_explore_tab",
                                false, new Object[0]);
                        break;
                    case Msg:
                        PutongApp.EventTracker.track(true,
                                UiExperiment.isSeeAndBoostVariant() ? "ui_v2s_message_tab" : "ui_v2_message_tab",
                                false, new Object[0]);
                        break;
                    case Me:
                        PutongApp.EventTracker.track(true,
                                UiExperiment.isSeeAndBoostVariant() ? "ui_v2s_profile_tab" : "ui_v2_profile_tab",
                                false, new Object[0]);
                        // Opening Me closes a running credit score tip without animation.
                        if (AbTestFlags.isCreditScoreEnabled()) {
                            if (creditTipShowing) {
                                hideCreditScoreTip(false);
                            }
                        }
                        break;
                    default:
                        break;
                }

                FragmentTransaction trans = mgr.beginTransaction();

                // create missing tab fragments, show the current one and hide the others
                for (NewMainBaseAct.Tab innerTab : NewMainBaseAct.Tab.values()) {
                    String tag = innerTab.toString();
                    fragment = mgr.findFragmentByTag(tag);
                    // A fragment is created only for a tab that has none under its tag; later
                    // calls reuse the existing one, so the class chosen by the flags is fixed for
                    // the life of the fragment manager.
                    if (fragment == null) {
                        switch (innerTab) {
                            case Card:
                                fragment = new NewHomeFrag();
                                break;
                            case Msg:
                                if (UiExperiment.isRelationFriendNotice()) {
                                    fragment = new ConversationsAndFriendsFrag();
                                } else {
                                    fragment = new ConversationsFrag();
                                }
                                break;
                            case Moment:
                                // Moment precedence: the new UI wins (follow group gives
                                // PhotoAlbumFrag, otherwise DiscoveryFrag), then see-and-boost
                                // (secret crush gives NewDiscoveryFrag, otherwise a feed of the
                                // user's own original moments that reloads after resume), else
                                // PhotoAlbumFrag.
                                if (UiExperiment.isAnyNewUi()) {
                                    if (UiExperiment.isFollowUiGroup()) {
                                        fragment = new PhotoAlbumFrag();
                                    } else {
                                        fragment = new DiscoveryFrag();
                                    }
                                } else if (UiExperiment.isSeeAndBoostVariant()) {
                                    if (UiExperiment.isSecretCrushGroup()) {
                                        fragment = NewDiscoveryFrag.newInstance();
                                    } else {
                                        fragment = PhotoAlbumFeedFrag.newInstanceWithTarget(PutongApp.accountManager.getUserId(),
                                                "original_moments", -1, "-1", 4);
                                        ((PhotoAlbumFeedFrag) fragment).reloadAfterResume = true;
                                    }
                                } else {
                                    fragment = new PhotoAlbumFrag();
                                }
                                break;
                            case Me:
                                // Me precedence: either self-page variant, then the follow group,
                                // then the new UI, else ProfileLessInfoFrag.
                                if (UiExperiment.isSelfPage1() || UiExperiment.isSelfPage2()) {
                                    fragment = new NewMineTabFrag();
                                } else if (UiExperiment.isFollowUiGroup()) {
                                    fragment = new ProfileFollowUI10Frag();
                                } else if (UiExperiment.isAnyNewUi()) {
                                    fragment = new ProfileFrag();
                                } else {
                                    fragment = new ProfileLessInfoFrag();
                                }
                                break;
                            default:
                                break;
                        }

                        // show() changes nothing on a fragment that was never hidden, so the
                        // current tab's new fragment gets its visible callback by this direct call
                        // instead.
                        if (fragment != null) {
                            if (currentTab.equals(innerTab)) {
                                fragment.onHiddenChanged(false);
                            }
                            trans.add(R.id.fr_content, fragment, tag);
                        }
                    }

                    // Only the current tab's fragment is shown; others are hidden only when still
                    // visible, which avoids redundant hide operations.
                    if (fragment != null) {
                        if (currentTab.equals(innerTab)) {
                            trans.show(fragment);
                        } else if (!fragment.isHidden()) {
                            trans.hide(fragment);
                        }
                    }
                }
                // commitAllowingStateLoss does not throw when state is already saved, at the cost
                // of losing this transaction on restore; executePendingTransactions applies it
                // now, so the lookups after it see the added fragments.
                trans.commitAllowingStateLoss();
                executed = mgr.executePendingTransactions();
                // After the loop, fragment holds the last enum tab's fragment, so the current
                // tab's fragment is looked up again.
                fragment = mgr.findFragmentByTag(currentTab.toString());
            } else {
                executed = true;
            }

        }

        if (executed) {

            // The toolbar is visible only on the message tab. In see-and-boost mode a click or
            // swipe to it clears badges: only count 0 when PickCardFactory reports no likers, all
            // badges otherwise.
            if (currentTab.equals(Tab.Msg)) {
                ViewUtils.setVisible((Toolbar) findViewById(R.id.action_bar), true);

                if (UiExperiment.isSeeAndBoostMode() && fromTabClick) {
                    if (PickCardFactory.hasNoLikers()) {
                        PutongApp.userSession.notifyManager.clearBadgeCount(0L);
                    } else {
                        PutongApp.userSession.notifyManager.clearAllBadges();
                    }
                }
            } else {
                ((Toolbar) findViewById(R.id.action_bar)).setVisibility(View.GONE);
            }
            // The cast holds because the creation switch above makes NewHomeFrag for the card tab.
            if (UiExperiment.isSeeAndBoostMode() && currentTab.equals(Tab.Card)) {
                ((NewHomeFrag) mgr.findFragmentByTag(currentTab.toString())).updateSensorListener();
            }

            if (currentTab.equals(Tab.Me) && fragment instanceof NewMineTabFrag) {
                ((NewMineTabFrag) fragment).refreshData(fromTabClick);
            }

            tabBar.selectTab(currentTab);

            // Per the restoring trace, this block runs on tab clicks and switches but not on the
            // call from onResumeFragments.
            if (restoring) {
                if (fragment instanceof PhotoAlbumFrag) {
                    if (fromTabClick) {
                        PhotoAlbumFrag.refreshCurrentFeed((PhotoAlbumFrag) fragment, false);
                    }
                }

                if (fragment instanceof PhotoAlbumFeedFrag) {
                    ((PhotoAlbumFeedFrag) fragment).reloadFeed();
                }

                if (fragment instanceof MomentsFeedFrag) {
                    MomentsFeedFrag frag = (MomentsFeedFrag) fragment;
                    if (frag.feedView != null) {
                        frag.feedView.reloadFeed();
                    }
                }

                // likeSent is cleared before the refresh, so one sent like causes one card refresh
                // on the next visit to the card tab.
                if (UiExperiment.isLikesEnabled()) {
                    if (PutongFragArgs.likeSent
                            && currentTab.equals(NewMainBaseAct.Tab.Card)
                            && fragment instanceof NewHomeFrag) {
                        PutongFragArgs.likeSent = false;
                        ((NewHomeFrag) fragment).refreshCards();
                    }
                    if (currentTab.equals(Tab.Me) && fragment instanceof ProfileLessInfoFrag) {
                        ((ProfileLessInfoFrag) fragment).refreshInfo();
                    }
                }
                if (UiExperiment.isLiveOrLivestart()) {
                    updateMomentsEntry();
                }
            }
            // page visibility tracking: close the previous page, start the new one
            if (currentFrag != mgr.findFragmentByTag(currentTab.toString())) {
                // Ends the previous page's event by stamping endTime and sending it, then opens
                // the new page's event; pages with an empty page id are not tracked.
                if (currentFrag != null) {
                    TrackingEvent event = currentFrag.getTrackingEvent();
                    if (!TextUtils.isEmpty(event.pageInfo.pageId)) {
                        event.endTime = System.currentTimeMillis();
                        StatisticsManager2.trackEvent(event.buildEvent());
                    }
                }
                currentFrag = ((PutongFrag) mgr.findFragmentByTag(currentTab.toString()));
                if (currentFrag != null) {
                    TrackingEvent event = currentFrag.getTrackingEvent();
                    if (!TextUtils.isEmpty(event.pageInfo.pageId)) {
                        event.setActive(false);
                    }
                }
            }
        }
        // Reset on every path, so the next call runs the refresh block unless onResumeFragments
        // clears the flag again.
        restoring = true;
    }


    /**
     * Every focus change refreshes the home fragment's sensor state when it exists; in the
     * voice-signature variant losing focus also resets its copied card stack.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        final NewHomeFrag home = (NewHomeFrag) getSupportFragmentManager().findFragmentByTag(Tab.Card.toString());
        if (home != null) {
            home.refreshSensorState();
            if (UiExperiment.isVoiceSignature() && !hasFocus) {
                ProfileCardView.resetCards(home.swipeStackCopy);

            }
        }
    }

    /**
     * Fixed answers to the base screen: no tab badge, a docked tab bar, moments on, a bottom bar
     * and swiping on.
     */
    @Override
    public final boolean shouldShowTabBadge() {
        return false;
    }

    @Override
    public final ArrayList<Pair3<String, VoidCallback2>> getDebugMenuItems() {
        ArrayList<Pair3<String, VoidCallback2>> items = super.getDebugMenuItems();

        // The base entries come first and the home fragment's entries last; showDebugMenu runs
        // entries by their position in this list.
        items.add(CollectionUtils.pairOf("change title !!!!!", new MainActRefreshRunnable(this)));
        items.add(CollectionUtils.pairOf("Live anchor", new NewMainCallbackB(this)));
        items.add(CollectionUtils.pairOf("Live audience", new NewMainCallbackA(this)));
        items.add(CollectionUtils.pairOf("Live summary", new NewMainCallbackC(this)));

        Fragment currentFragmenet = getSupportFragmentManager().findFragmentByTag(currentTab.toString());

        if (currentFragmenet instanceof NewHomeFrag) {
            NewHomeFrag homeFrag = ((NewHomeFrag) currentFragmenet);
            // The home entries take a value; here they run without one.
            for (Pair3<String, Callback> item : homeFrag.getDebugMenuItems()) {
                final Callback action = item.second;
                items.add(CollectionUtils.pairOf(item.first, (VoidCallback2) action::invoke));
            }
        }
        return items;
    }

    @Override
    public final boolean isTabBarFloating() {
        return false;
    }

    @Override
    public final boolean isMomentsEnabled() {
        return true;
    }

    @Override
    public final boolean hasBottomBar() {
        return true;
    }

    @Override
    public final boolean isSwipeEnabled() {
        return true;
    }

    /**
     * Post is an action, not a page: it opens the picker and logs the click unless a publish is
     * pending, and it never calls showTab, so the current tab stays selected.
     */
    @Override
    public final void onTabSelected(Tab tab) {
        if (Tab.Post.equals(tab)) {

            if (MediaPickerHelper.hasPendingPublish()) {
                return;
            }
            openDefaultMusicPicker();

            PutongApp.EventTracker.track(false, "moment.post.click", false, new Object[]{"source", "send_tab"});

            return;
        }
        // Picking Me or Msg closes the voice-signature hint for the rest of this screen's life.
        if ((Tab.Me.equals(tab) || Tab.Msg.equals(tab)) && bottomHintLayout.getVisibility() == View.VISIBLE) {
            bottomHintLayout.setVisibility(View.GONE);
        }
        showTab(tab, true);
    }

    /**
     * Only a visible ConversationsFrag with a built list scrolls back to its first row;
     * reselecting any other tab does nothing.
     */
    @Override
    public final void onTabReselected(Tab tab) {

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentTab.toString());

        if (fragment instanceof ConversationsFrag) {
            ConversationsFrag msgFrag = (ConversationsFrag) fragment;
            if (msgFrag.isVisible() && msgFrag.messageList != null && msgFrag.messageList.listView != null) {
                msgFrag.messageList.listView.smoothScrollToPositionFromTop(0, 0);
            }
        }
    }

    /**
     * Hides the entry first, then shows it only when it was never shown to this user, the moment
     * tab is current and the camera SDK is loaded. The shown flag is stored before showing, so the
     * entry appears at most once per account.
     */
    public final void updateMomentsEntry() {
        ViewUtils.setVisible(momentsEntryView, false);

        if (newLiveTipShownPref.get()) {
            return;
        }
        if (currentTab != Tab.Moment) {
            return;
        }
        if (!CameraSdkHelper.loaded) {
            return;
        }
        newLiveTipShownPref.set(true);
        // The LiveStart1A variant places the entry 48 dp plus the status bar height from the top
        // and 5 dp from the right; layout params that are not FrameLayout params are replaced by
        // wrap-content ones first.
        if (UiExperiment.isLiveStart1A()) {
            ViewGroup.LayoutParams layoutParams = momentsEntryView.getLayoutParams();
            if (layoutParams == null || !(layoutParams instanceof FrameLayout.LayoutParams)) {
                layoutParams = new FrameLayout.LayoutParams(ViewUtils.WRAP_CONTENT, ViewUtils.WRAP_CONTENT);
            }
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutParams;
            lp.topMargin = DisplayUtils.dpToPx(48.0f) + ViewUtils.getStatusBarHeight();
            lp.rightMargin = DisplayUtils.dpToPx(5.0f);
            momentsEntryView.setLayoutParams(layoutParams);
            momentsEntryView.setBackgroundResource(R.drawable.ic_live_new_start_tips);
        }

        ViewUtils.setVisible(momentsEntryView, true);
    }

    /**
     * Other steps wait for this animator: showCreditScoreTip and onLimitsChanged defer their work
     * to its end while it runs, and cancelTipAnimator cancels and clears it.
     */
    public Animator tipAnimator;

    /**
     * Does nothing once the tip was shown today; a running tip animator delays the start until its
     * end.
     */
    public final void showCreditScoreTip() {
        if (!creditScoreTipShownPref.get()) {
            if (tipAnimator != null && tipAnimator.isRunning()) {
                AnimatorFactory2.setEndAction(tipAnimator, new CreditTipAnimEnd(this));
            } else {
                startCreditScoreAnimation();
            }
        }
    }

    /**
     * Sets the label to the score with a leading space, runs the Me badge animator, and hands the
     * bob animation to its end action. The bob moves between -6% and +6% of the view's own height,
     * 600 ms each way, reversing forever: a 50 px tall tip travels from -3 px to +3 px in a 1200
     * ms cycle.
     */
    private void startCreditScoreAnimation() {
        UserProfile7 profile = PutongApp.userSession.eventBus.getCurrentProfile();
        creditScoreLabel.setText(" " + profile.creditInfo.score);
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -0.06f, Animation.RELATIVE_TO_SELF, 0.06f);
        animation.setDuration(600);
        animation.setFillAfter(true);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new LinearInterpolator());
        Animator badgeAnimator = tabBar.buildMeBadgeAnimator();
        AnimatorFactory2.setEndAction(badgeAnimator, new CreditAnimationEnd(this, animation));

        badgeAnimator.start();
        creditTipShowing = true;
        creditScoreTipShownPref.set(true);
        // Hides the tip automatically 4200 ms after the start; hideCreditScoreTip removes this
        // task, so an earlier hide cancels it.
        UiHandler.postDelayedOn(this, hideCreditTipTask, 4200);
    }

    /**
     * Clears the showing flag and removes the pending auto-hide before stopping and hiding the
     * view; the tab bar is told whether the credit score is still unclicked.
     */
    private void hideCreditScoreTip(boolean animated) {
        creditTipShowing = false;
        UiHandler.removeCallbacks(hideCreditTipTask);

        creditScoreTipView.clearAnimation();
        creditScoreTipView.setVisibility(View.GONE);
        tabBar.toggleMeBadge(animated, !creditScoreClickedPref.get());
    }

    /**
     * Created with the activity object, so the same runnable instance is posted and removed.
     */
    Runnable hideCreditTipTask = new MainActRunnable(this);

    public static void hideCreditTipAnimated(NewMainAct act) {
        act.hideCreditScoreTip(true);
    }

    /**
     * The animation listener is detached before clearAnimation, because clearing a running view
     * animation reports its end to the listener. In the moment tab variant, index 3 is set on
     * every call, enabled or not.
     */
    public static void setCardTipEnabled(NewMainAct act, Boolean enabled) {
        RankResultView tipView = act.cardTipView;
        tipView.enabled = enabled;
        if (!tipView.enabled) {
            Animation animation = tipView.getAnimation();
            if (animation != null) {
                animation.setAnimationListener(null);
            }
            tipView.clearAnimation();
            tipView.setVisibility(View.GONE);
        }
        if (UiExperiment.isMomentTabVariant()) {
            act.cardTipView.setIndex(3);
        }
    }

    /**
     * Closes the alert and logs the click; when PickCardFactory reports no likers its likers page
     * opens, otherwise LikersAct starts.
     */
    public static void onFloatAlertClick(NewMainAct act, View view) {
        act.tipAnimator.cancel();
        ViewUtils.setVisible(act.floatAlertView, false);
        PutongApp.EventTracker.track(false, "see_float_alert.click", false, new Object[0]);
        if (PickCardFactory.hasNoLikers()) {
            PickCardFactory.showLikersPage(act.activity, "seeFloat");
        } else {
            act.activity.startActivity(new Intent(act.activity, LikersAct.class));
        }
    }

    public static void onBottomHintClick(NewMainAct act, View view) {
        act.bottomHintLayout.setVisibility(View.GONE);
    }

    /**
     * A predicate over lifecycle states that matches only RESUMED.
     */
    public static Boolean isResumedState(EventType2 state) {
        return state == EventType2.RESUMED;
    }

    /**
     * Finds the first photo whose id equals momentId in the falls feed's shared photo list; when
     * none matches, the position stays 0, so the feed goes to its top. The page change is posted
     * so it runs after the current UI work.
     */
    public static void scrollFallsFeedTo(Frag frag, String momentId, EventType2 state) {
        if (frag instanceof PhotoAlbumFrag) {
            Frag current = ((PhotoAlbumFrag) frag).getCurrentFrag();
            if (current instanceof PhotoAlbumFallsFeedFrag) {
                PhotoAlbumFallsFeedFrag fallsFrag = (PhotoAlbumFallsFeedFrag) current;
                int scrollPos = 0;
                for (int i = 0; i < PhotoAlbumFallsFeedFrag.photos.size(); i++) {
                    if (PhotoAlbumFallsFeedFrag.photos.get(i).id.equals(momentId)) {
                        scrollPos = i;
                        break;
                    }
                }
                UiHandler.post(new FallsFeedPageRunnable(fallsFrag, scrollPos));
            }
        }
    }

    public static void clearPendingPublish(Bundle bundle) {
        MediaPickerHelper.clearPendingPublish();
    }

    public static void prefetchProfile(Bundle bundle) {
        if (UiExperiment.isProfilePrefetchEnabled()) {
            PutongApp.userSession.eventBus.prefetchProfile();
        }
    }

    /**
     * Cancels only a running animator, and clears the field either way, so later checks see null.
     */
    public static void cancelTipAnimator(NewMainAct act) {
        if (act.tipAnimator != null) {
            if (act.tipAnimator.isRunning()) {
                act.tipAnimator.cancel();
            }
            act.tipAnimator = null;
        }
    }

    /**
     * Loads the camera SDK with a callback registrar tied to this activity; releaseCameraSdk
     * starts the same load with no callback.
     */
    public static void loadCameraSdk(NewMainAct act, Bundle bundle) {
        CameraSdkHelper.load(new CallbackRegistrar(act));
    }

    public static void releaseCameraSdk(Bundle bundle) {
        CameraSdkHelper.load(null);
    }

    /**
     * With credit score on and after the first launch, the first check of a day only stores the
     * time. Later checks the same day post the morning tip 500 ms later when the hour is 8 or
     * more: stored at 07:30, a check at 07:50 posts nothing and one at 09:15 posts the tip. Each
     * such later check posts it again.
     */
    public static void checkMorningTip(NewMainAct act, Bundle bundle) {
        if (AbTestFlags.isCreditScoreEnabled()) {
            if (!LaunchState.isFirstLaunch()) {
                if (!DateUtils2.isToday(act.toHomeCountPref.get())) {
                    act.toHomeCountPref.set(DateUtils2.now());
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(DateUtils2.now());
                    if (calendar.get(Calendar.HOUR_OF_DAY) >= 8) {
                        UiHandler.postDelayedOn(act, new MorningTipRunnable(act), 500L);
                    }
                }
            }
        }
    }

    public static void hideCreditTip(NewMainAct act) {
        act.hideCreditScoreTip(false);
    }

    /**
     * distinctUntilChanged drops repeats per subscriber: values false, false, true come out as
     * false and true.
     */
    public static Observable observeCreditScoreClicked() {
        Observable clickedSubject = PutongApp.userSession.eventBus.foregroundSubject;
        Observable.Operator handler = OperatorDistinctUntilChanged.instance();
        Observable combine = clickedSubject.lift(handler);
        return combine;
    }

    /**
     * Persists the clicked state and keeps a text dot on Me while the credit score is unclicked.
     */
    public static void onCreditScoreClicked(NewMainAct act, Boolean clicked) {
        act.creditScoreClickedPref.set(clicked);
        act.tabBar.setTextDot(Tab.Me, !clicked);
    }

    /**
     * On destroy the tab bar's badge animations stop and its visibility callback is cleared, so
     * the bar keeps no callback built on this activity. On resume the new UI preloads 3 cards
     * ahead and other variants 2; on pause the live variants rerun updateMomentsEntry.
     */
    public static void onLifecycleChanged(NewMainAct act, EventType2 state) {
        if (state == EventType2.DESTROYED) {
            TabBarView bar = act.tabBar;
            AnimatedBadge[] badges = bar.badgeAnimations;
            for (AnimatedBadge badge : badges) {
                badge.stop();
            }
            bar.setVisibleCallback(null);
        } else if (state == EventType2.RESUMED) {
            if (UiExperiment.isAnyNewUi()) {
                act.setPreloadCount(3);
            } else {
                act.setPreloadCount(2);
            }
        } else if (state == EventType2.PAUSED && UiExperiment.isLiveOrLivestart()) {
            act.updateMomentsEntry();
        }
    }

    public static Boolean isConfigEnabled(UserProfile7 profile) {
        return profile.config.enabled;
    }

    public static void applyConfigEnabled(Boolean enabled) {
        UserFlags.setConfigEnabled(enabled);
    }

    /**
     * The message badge adds unread messages and notices, plus my-tab and friend counts when their
     * flags are on: 4 unread, 2 notices, 3 my-tab with that flag on and the friend flag off gives
     * 9. A null limits value changes nothing.
     */
    public static void onLimitsChanged(NewMainAct act, UserLimits limits) {
        if (limits != null) {
            int msgCount = limits.messages.unread + limits.notices.count;
            int total = msgCount
                    + (UiExperiment.isMyTabCountEnabled() ? limits.myTab.count : 0)
                    + (UiExperiment.isRelationFriendNotice() ? limits.friends.count : 0);
            act.tabBar.setNum(Tab.Msg, total);
            // Outside the new UI, moment counts go to Me unless the moment-tab or see-and-boost
            // variant moves them to the Moment tab; the follow group also puts them on Me.
            if (!UiExperiment.isAnyNewUi()) {
                if (!UiExperiment.isMomentTabVariant() && !UiExperiment.isSeeAndBoostVariant()) {
                    act.tabBar.setNum(Tab.Me, limits.moments.count);
                } else {
                    act.tabBar.setNum(Tab.Moment, limits.moments.count);
                }
            }
            if (UiExperiment.isFollowUiGroup()) {
                act.tabBar.setNum(Tab.Me, limits.moments.count);
            }
            if (UiExperiment.isCardTipEnabled()) {
                // In see-and-boost with followers, a running tip animator delays the card tip
                // update until its end, so the tip does not change mid-animation.
                if (UiExperiment.isSeeAndBoostMode() && UiExperiment.isNewUiFollowerEnabled()) {
                    // wait for the running tip animation before updating the card tip
                    if (act.tipAnimator != null && act.tipAnimator.isRunning()) {
                        AnimatorFactory2.setEndAction(act.tipAnimator, new LiveStateAnimEnd(act, limits));
                    } else {
                        act.cardTipView.update(limits.cardTip.first, limits.cardTip.second, limits.cardBadge.value);
                    }
                } else {
                    act.cardTipView.update(limits.cardTip.first, limits.cardTip.second, limits.cardBadge.value);
                }
            }
            if (UiExperiment.isMyTabDotEnabled()) {
                act.tabBar.setDot(Tab.Me, limits.myTab.count > 0);
            }
        }
    }

    /**
     * Each value of the map is a page stack whose last record is its top. For each stack whose top
     * is this activity while its state is active, the home manager is updated, so several matching
     * stacks update it several times. Any exception stops the loop and is reported wrapped with
     * its message instead of being thrown.
     */
    public static void onPagesChanged(NewMainAct act, HashMap map) {
        try {
            for (List list : (Collection<List>) map.values()) {
                Act.ActivityRecord top;
                if (list.size() >= 1) {
                    top = (Act.ActivityRecord) list.get(list.size() - 1);
                } else {
                    top = null;
                }
                if (top != null && top.activityRef.get() == act && act.getCurrentState().active) {
                    boolean crushGroup = UiExperiment.isSecretCrushGroup();
                    PutongApp.userSession.homeManager.update(crushGroup);
                }
            }
        } catch (Exception e) {
            ErrorLogger2.instance.report(new Exception("NewMainAct Exception:" + e.getMessage(), e));
        }
    }

    public static Integer getMyTabCount(UserLimits limits) {
        return limits.myTab.count;
    }

    public static void onMyTabCount(Integer count) {
        PutongApp.userSession.myTabManager.refresh();
    }

    /**
     * Does on pause and resume what showTab does on a tab change: pause closes the open page
     * event, resume starts it again, both only for pages with a page id.
     */
    public static void trackPageVisibility(NewMainAct act, EventType2 state) {
        if (act.currentFrag != null) {
            if (state == EventType2.PAUSED) {
                TrackingEvent event = act.currentFrag.getTrackingEvent();
                if (!TextUtils.isEmpty(event.pageInfo.pageId)) {
                    event.endTime = System.currentTimeMillis();
                    StatisticsManager2.trackEvent(event.buildEvent());
                }
            } else if (state == EventType2.RESUMED) {
                TrackingEvent event = act.currentFrag.getTrackingEvent();
                if (!TextUtils.isEmpty(event.pageInfo.pageId)) {
                    event.setActive(false);
                }
            }
        }
    }

    public static void changeTitle(NewMainAct act) {
        act.setTitle("Example");
    }

    /**
     * The live entries below back the debug menu items added in getDebugMenuItems.
     */
    public static void startLiveAnchor(NewMainAct act) {
        act.startActivity(LiveAct.newAnchorIntent(act));
    }

    public static void showLiveIdInput(NewMainAct act) {
        PopupDialogs.builder(act).title("input liveId").input(new LiveIdInputCallback(act)).build().show();
    }

    /**
     * Opens the live end screen for a default room with a fixed id and an empty extra string.
     */
    public static void startLiveSummary(NewMainAct act) {
        LiveRoom room = LiveRoom.createWithDefaults();
        room.id = "34";
        act.startActivity(LiveEndAct.newIntent(act, room, ""));
    }

    public static void showFloatAlertAnimated(NewMainAct act) {
        ViewUtils.animateVisible(act.floatAlertView, true);
    }

    /**
     * Same effect as showFloatAlertAnimated.
     */
    public static void showFloatAlertDelayed(NewMainAct act) {
        ViewUtils.animateVisible(act.floatAlertView, true);
    }

    /**
     * The message status takes the current tab, and the alert's scale is set to zero before it is
     * made visible.
     */
    public static void showMsgFloatAlert(NewMainAct act) {
        act.tabBar.setMsgStatus(act.currentTab);
        act.floatAlertView.setScaleX(0.0f);
        act.floatAlertView.setScaleY(0.0f);
        ViewUtils.animateVisible(act.floatAlertView, true);
    }

    /**
     * Clears the message status on the tab bar before showing the message entry.
     */
    public static void showMsgEntry(NewMainAct act) {
        act.tabBar.setMsgStatus(null);
        ViewUtils.animateVisible(act.msgEntryView, true);
    }

    public static void hideFloatViews(NewMainAct act) {
        ViewUtils.animateVisible(act.msgEntryView, false);
        ViewUtils.animateVisible(act.floatAlertView, false);
    }

    public static void startCreditTipAnimation(NewMainAct act, TranslateAnimation animation) {
        act.creditScoreTipView.setVisibility(View.VISIBLE);
        act.creditScoreTipView.startAnimation(animation);
    }

    public static void startLiveAudience(NewMainAct act, String liveId) {
        act.startActivity(LiveAct.newAudienceIntent(act, liveId, true));
    }

    public static void updateCardTip(NewMainAct act, UserLimits limits) {
        act.cardTipView.update(limits.cardTip.first, limits.cardTip.second, limits.cardBadge.value);
    }

    /**
     * Errors from these streams end here with no action.
     */
    public static void onError(Throwable e) {}

    public static void onLimitsError(Throwable e) {}

    public static void startCreditTip(NewMainAct act) {
        act.startCreditScoreAnimation();
    }

    /**
     * Runs bundleCallback with the saved state once the screen is created and destroyCallback when
     * it is destroyed; the name bindData uses for subscribe.
     */
    public final void subscribeAction(app.model.Action1 bundleCallback, VoidCallback2 destroyCallback) {
        subscribe(bundleCallback, destroyCallback);
    }

    // The names below are the ones the screen's callbacks call; each forwards to the handler above.

    public static void onCreditClickedChanged(NewMainAct act, Boolean clicked) {
        onCreditScoreClicked(act, clicked);
    }

    public static void openLiveEnd(NewMainAct act) {
        startLiveSummary(act);
    }

    public static void openLiveAct(NewMainAct act) {
        startLiveAnchor(act);
    }

    public static void showLiveIdDialog(NewMainAct act) {
        showLiveIdInput(act);
    }

    public static void onLiveTipToggled(NewMainAct act, Boolean enabled) {
        setCardTipEnabled(act, enabled);
    }

    public static Observable createClickedCountStream() {
        return observeCreditScoreClicked();
    }

    public static void ignoreErrorA(Throwable e) {
        onLimitsError(e);
    }

    public static void ignoreErrorB(Throwable e) {
        onError(e);
    }

    public static void onActivityPagesChanged(NewMainAct act, HashMap map) {
        onPagesChanged(act, map);
    }

    public static void hideBottomHint(NewMainAct act, View view) {
        onBottomHintClick(act, view);
    }

    public static void setDefaultTitle(NewMainAct act) {
        changeTitle(act);
    }

    /**
     * Runs the profile prefetch, and only when the prefetch experiment is on.
     */
    public static void clearCallbacks(Bundle bundle) {
        prefetchProfile(bundle);
    }

    public static void updateBadgeCounts(NewMainAct act, UserLimits limits) {
        onLimitsChanged(act, limits);
    }

    /**
     * Returns the my-tab count from the limits, not a message count.
     */
    public static Integer getMsgCount(UserLimits limits) {
        return getMyTabCount(limits);
    }

    public static void onCountChanged(Integer count) {
        onMyTabCount(count);
    }

    public static void showMorningTip(NewMainAct act, Bundle bundle) {
        checkMorningTip(act, bundle);
    }

    public static void resetCreditTip(NewMainAct act) {
        cancelTipAnimator(act);
    }

    public static void onStateChanged(NewMainAct act, EventType2 state) {
        onLifecycleChanged(act, state);
    }

    public static void onPageStateChanged(NewMainAct act, EventType2 state) {
        trackPageVisibility(act, state);
    }

    public static Boolean extractFlag(UserProfile7 profile) {
        return isConfigEnabled(profile);
    }

    public static void applyFlag(Boolean enabled) {
        applyConfigEnabled(enabled);
    }

    public static void dismissCreditTip(NewMainAct act) {
        hideCreditTipAnimated(act);
    }

    public static void showFloatAlertLater(NewMainAct act) {
        showFloatAlertDelayed(act);
    }

    // ---- members the home and message screens reach on this activity

    /** Debug builds open the debug menu from a long press on the home undo button. */
    public static boolean debugEnabled = PutongApp.debug;

    /** The destroy step of the create-time bundle actions in bindData, which leave nothing to undo. */
    public final VoidCallback2 mainScheduler = () -> { };

    /** The "who liked you" alert over the card tab; NewHomeFrag builds its animation once. */
    public EmoticonTextView seeAlertText;
    public ShowcaseResult seeAlertAvatar;
    public View seeAlertIcon;
    public View seeAlertBubble;
    public AnimatedLayout seeAlertContainer;
    public Animator seeAlertAnimator;
    public float seeAlertJumpHeight = DisplayUtils.dpToPx(30.0f);
    public int seeAlertIconBottomMargin = DisplayUtils.dpToPx(60.0f);
    public int seeAlertBubbleBottomMargin = DisplayUtils.dpToPx(80.0f);

    /** False while initPage reads the intent, true once the page is set up. */
    private boolean initialized = true;
    /** How many cards ahead the home tab loads; set on resume. */
    public int preloadCount = 2;

    /**
     * Backs the initialized field that initPage clears before reading the intent.
     */
    public final void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public final void setPreloadCount(int count) {
        this.preloadCount = count;
    }

    /**
     * Same answer as isCurrentTab.
     */
    public final boolean isTabSelected(Tab tab) {
        return isCurrentTab(tab);
    }

    /** True while the credit score tip covers the card tab. */
    public final boolean isShowingOverlay() {
        return creditTipShowing;
    }

    /** Marks the current tab again on the tab bar after a tab's menu is rebuilt. */
    public final void updateTabState() {
        // Does nothing before a tab has been chosen.
        if (currentTab != null) {
            tabBar.selectTab(currentTab);
        }
    }

    /** Opens the credit score page, where the daily check-in is done. */
    public final void showCreditCheck() {
        // The tip is closed without animation before the credit score page opens.
        hideCreditScoreTip(false);
        startActivity(CreditScoreAct.createIntent(this, ""));
    }

    /** Lists the debug menu entries and runs the one picked. */
    public final void showDebugMenu() {
        // Titles are listed in the same order as the items, so the picked position indexes
        // straight back into items to run its callback.
        final ArrayList<Pair3<String, VoidCallback2>> items = getDebugMenuItems();
        ArrayList<String> titles = new ArrayList<>();
        for (Pair3<String, VoidCallback2> item : items) {
            titles.add(item.first);
        }
        Dialog2.Builder builder = new Dialog2.Builder(this);
        builder.lifecycleCallback = this;
        builder.setItemList(titles)
                .setItemCallback((dialog, view, position, text) -> items.get(position).second.call())
                .buildAndShow();
    }

    public final int statusBarHeight() {
        return ViewUtils.statusBarHeight();
    }

    public final void setToolbarTitle(String title, boolean showBack) {
        setTitleText(title, showBack);
    }

    public final Triple<SearchView, View, View> createSearchMenu(Menu menu, MenuInflater inflater) {
        return setupSearchView(menu, inflater);
    }

    /**
     * Same value as statusBarHeight, both read from ViewUtils.
     */
    public final int getStatusBarHeight() {
        return statusBarHeight();
    }

    /** What its pages may change on this screen: whether the top bar shows. */
    public final MainState.ContextState provideContextState() {
        return new MainState.ContextState(this);
    }

    /** Hides the message entry that showMsgEntry shows. */
    public static void hideMsgEntry(NewMainAct act) {
        ViewUtils.animateVisible(act.msgEntryView, false);
    }
}
