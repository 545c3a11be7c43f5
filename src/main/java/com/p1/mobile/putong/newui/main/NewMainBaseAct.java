/*
 * Acts as the base of the main screen: it starts app-wide syncs and location, binds the lifecycle,
 * location, limits and network streams, and sends launch intents to tabs or other screens.
 * onResumeSetup starts the syncs and a retried coupon load, and bindStreams subscribes the
 * streams. tabSubject can push the location stream to run again. initFromIntent reads the
 * navigation extras and posts a 500 ms runnable. handleNavigation, which onDelayedAction(2) calls,
 * consumes navigationTarget and the one-shot extras, removing each so it acts once. The static
 * helpers take the activity or stream values as parameters and work on its fields and the shared
 * preferences.
 */
package com.p1.mobile.putong.newui.main;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Debug;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.LauncherAct;
import com.p1.mobile.putong.newui.photoalbum.PhotoAlbumFeedAct;
import com.p1.mobile.putong.newui.profile.SecretCrushAct;
import com.p1.mobile.putong.ui.main.LocationAccessAct;
import com.p1.mobile.putong.ui.main.MainBaseAct;
import com.p1.mobile.putong.ui.map.GoogleMapAct;
import com.p1.mobile.putong.ui.vip.LikersAct;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.ABManager;
import app.model.AbTestFlags;
import app.model.EventType2;
import app.model.PutongApp;
import app.model.MainLocationCallbackB;
import app.model.MainRunnableD;
import app.model.BackgroundStateFilter;
import app.model.MainCallbackI;
import app.model.BooleanPreference;
import app.model.CardStateCallback;
import app.model.CardStateErrorCallback;
import app.model.MainStringCallbackA;
import app.model.MainCallbackH;
import app.model.MainStringCallbackB;
import app.model.CollectionUtils;
import app.model.CrashAction;
import app.model.MainCallbackA;
import app.model.Dialog2;
import app.model.DateUtils2;
import app.model.IgnoreCardUpdateAction;
import app.model.MainRunnableB;
import app.model.MainRunnableA;
import app.model.DeviceInfo2;
import app.model.MainCallbackB;
import app.model.DownloadManager;
import app.model.ErrorCallback;
import app.model.ErrorLogger2;
import app.model.Event;
import app.model.MainCallbackC;
import app.model.AbTestUtils;
import app.model.FeatureType;
import app.model.FeedRepository;
import app.model.IntPref;
import app.model.MainCallbackE;
import app.model.MainListCallback;
import app.model.LocationRefresher;
import app.model.LocationResultCallback;
import app.model.LocationStreamFunc;
import app.model.LogFormat;
import app.model.LongBlockUiMenuAction;
import app.model.LongPreference;
import app.model.MainBundleCallback;
import app.model.MainErrorCallback;
import app.model.MainLifecycleCallback;
import app.model.CardRefetchFunc;
import app.model.MainLocationFunc;
import app.model.MainPickerListener;
import app.model.MomentTipsCallback;
import app.model.NetworkInfoConsumer;
import app.model.NetworkInfoMapper;
import app.model.NetworkUtil;
import app.model.Actions;
import app.model.Pair3;
import app.model.MainCallbackG;
import app.model.PopupDialogs;
import app.model.PushIntentHelper;
import app.model.MainRunnableE;
import app.model.MainRunnableC;
import app.model.RequestFactory;
import app.model.ResponseTypes;
import app.model.Result;
import app.model.RetryStrategy;
import app.model.SchemeHelper;
import app.model.SessionLimitsFunc;
import app.model.SessionTimeCallback;
import app.model.StreamDefaults;
import app.model.StringPreference;
import app.model.StringUtils;
import app.model.ErrorLoggingSubscriber;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.TrackingHook;
import app.model.UiExperiment;
import app.model.Unit;
import app.model.UpdateChecker;
import app.model.UsageLimit;
import app.model.UserCouponLoader;
import app.model.UserLimits;
import app.model.UserSession;
import app.model.MainStringCallbackC;
import app.model.VoidCallback2;

import org.json.JSONObject;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.util.RxRingBuffer;
import rx.subjects.BehaviorSubject;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.ActionSubscriber;

public abstract class NewMainBaseAct extends LauncherAct implements TrackingHook {

  /**
   * Static, so it is cleared at most once per process, the first time handleNavigation runs while
   * PutongApp.firstLaunch is set, even if the activity is recreated.
   */
  static boolean isFirstLaunchPending = true;
  /**
   * Intent extra key holding a user id; handleNavigation opens that user's photo album on the Me
   * tab, then removes the extra.
   */
  public static String albumUserIdExtra = "album_user_id";
  /**
   * Intent extra key holding a user id; handleNavigation fetches that user's group and inserts it
   * as a card on the Card tab.
   */
  public static String superlikeUserIdExtra = "superlike_user_id";
  /**
   * Unsubscribed by handleAppState when the app goes to the background, if it is set.
   */
  public Subscription subscription;
  /**
   * Set from the intent by initFromIntent and reset to null by handleNavigation after dispatch, so
   * one target is acted on once.
   */
  public Event navigationTarget;

  /**
   * Zero means no time has been recorded yet; initRatePopup then stores the current time instead
   * of showing the dialog.
   */
  public static LongPreference ratePopupLastShown =
      new LongPreference("rate_popup_last_shown_new", 0L);

  /**
   * A large negative start value, so elapsedRealtime minus it is far over 30 minutes and the first
   * FOREGROUND event in handleAppState always runs the update check; the subtraction stays well
   * inside the long range.
   */
  long lastLocationRequestTime = -92233720368547758L;
  protected Tab currentTab = Tab.Card;

  /**
   * Pending delayed-navigation runnable; it is null when nothing is posted. onViewInteraction and
   * a BACKGROUND event both cancel it and set it to null.
   */
  private Runnable timeoutRunnable = null;
  /** The activity as the Act that dialogs and intents take. */
  public final NewMainBaseAct context = this;

  public boolean fromSignUp = false;
  protected boolean showTutorial = false;
  /**
   * The key includes the user id, so each account keeps its own flag;
   * trackLocationPermissionResult reads it to choose between the "later" and "direct" events.
   */
  protected BooleanPreference locationSettingShown =
      new BooleanPreference("settingLocationShown" + PutongApp.accountManager.userId(), false);
  /**
   * A BehaviorSubject seeded with one Unit, so the location stream in bindStreams fires as soon as
   * it is subscribed; each later onNext runs LocationStreamFunc again.
   */
  protected BehaviorSubject<Unit> tabSubject = BehaviorSubject.create(Unit.INSTANCE);

  /**
   * Long.MIN_VALUE marks "never accumulated"; accumulateSessionTime treats it as zero before
   * adding.
   */
  public LongPreference appSessionTime =
      new LongPreference("app_session" + PutongApp.accountManager.userId(),
          Long.MIN_VALUE);

  /** When the last dialog of the main screen was shown, so that the next one can wait its turn. */
  public LongPreference lastDialogTime =
      new LongPreference("last_dialog_time" + PutongApp.accountManager.userId(), 0L);

  /**
   * Holds the year_week key of the last time the moment task tips were shown; null until the first
   * showing.
   */
  private StringPreference taskTipsTimeMessage =
      new StringPreference("task_tips_time_message_moment" + PutongApp.accountManager.userId(),
          null);
  /**
   * Crash-test counter; the key has no user id, so it is shared across accounts.
   */
  private IntPref crashCount = new IntPref("crash_count", 0, false);


  /**
   * Each resume reloads search, cards and reports. Reports get a full sync only when the report
   * flag or the UI experiment is on. The coupon request waits for the first AB response and is
   * retried by RetryStrategy. Location updates start last.
   */
  @Override public void onResumeSetup() {
    super.onResumeSetup();

    PutongApp.userSession.searchManager.refresh();
    PutongApp.userSession.cardManager.reload();
    PutongApp.userSession.reportManager.sync();
    if (AbTestUtils.isReportEnabled() || UiExperiment.isEnabled()) {
      PutongApp.userSession.reportManager.syncAll();
    }

    if (PutongApp.accountManager.isLoggedIn()) {
      // take(1) uses only the first AB response, so one coupon load runs per resume.
      Observable coupon = ABManager.responseObservable()
          .take(1)
          .flatMap(UserCouponLoader.INSTANCE);
      RetryStrategy retryStrategy = RetryStrategy.instance();
      Observable retryingCoupon = coupon.lift(retryStrategy);
      Observable couponStream = retryingCoupon;
      // subscribe without handling results
      Actions.EmptyAction onNext = Actions.empty();
      ErrorCallback onError = StreamDefaults.ERROR_HANDLER;
      Actions.EmptyAction onCompleted = Actions.empty();
      couponStream.subscribe(new ActionSubscriber(onNext, onError, onCompleted));
    }

    PutongApp.sessionTracker.statsManager.sync();

    if (UiExperiment.isEnabled()) {
      PutongApp.sessionTracker.uploadManager.sync();
    }

    PutongApp.locationManager.start();
  }

  /**
   * Every subscription here is made once per bind. The ones wrapped in bindToLifecycle are tied to
   * the activity lifecycle.
   */
  @Override public void bindStreams() {
    super.bindStreams();

    // handle lifecycle events
    this.lifecycleEvents.subscribe(new MainLifecycleCallback(this));

    // observeOn with delayError false and an RxRingBuffer.SIZE buffer moves the results to the
    // main thread for MainListCallback.
    Observable locationStream = tabSubject.flatMap(LocationStreamFunc.INSTANCE)
        .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
    bindToLifecycle(locationStream, true)
        .subscribe(new MainListCallback(this), MainErrorCallback.INSTANCE);

    // accumulate session time once the activity goes to background
    rx.Observable lifecycle = this.lifecycleEvents;
    // Only BACKGROUND lifecycle events pass the filter, so session time is added each time the
    // activity goes to the background.
    BackgroundStateFilter backgroundFilter = BackgroundStateFilter.INSTANCE;
    OnSubscribeFilter backgroundEvents = new OnSubscribeFilter<>(lifecycle, backgroundFilter);
    Observable.unsafeCreate(backgroundEvents).subscribe(new SessionTimeCallback(this));

    UserSession session = PutongApp.userSession;
    Observable<UserLimits> limits = session.limitsSource.map(new SessionLimitsFunc(session));
    // The limits are mapped through the session and then handed to MainLocationCallbackB, bound to
    // the lifecycle.
    bindToLifecycle(limits, true).subscribe(MainLocationCallbackB.INSTANCE);

    registerLifecycleCallback(new MainBundleCallback(this), Act.ON_CREATE);

    // refresh user data when the network becomes connected, ignoring the current state
    Observable<NetworkInfo> networkInfos = NetworkUtil.networkInfoChanges();
    // skip(1) drops the first emitted state.
    Observable networkChanges = bindToLifecycle(networkInfos, true).skip(1);
    NetworkInfoMapper connectedFilter = NetworkInfoMapper.INSTANCE;
    OnSubscribeFilter connectedEvents = new OnSubscribeFilter<>(networkChanges, connectedFilter);
    Observable.unsafeCreate(connectedEvents).subscribe(NetworkInfoConsumer.INSTANCE);
  }

  /**
   * Code 33 is the request openLocationAccess uses. For codes 1 and 33 the result is not passed to
   * super; other codes are.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 1 || requestCode == 33) {
      PutongApp.locationManager.refresh();

      // Errors if no location arrives within 10 seconds; RetryStrategy wraps the stream after the
      // timeout, so a timeout can lead to a retry.
      Observable<Location> location = PutongApp.locationManager.locationUpdates()
          .timeout(10L, TimeUnit.SECONDS, Schedulers.computation());
      Observable mainThreadLocation = bindToLifecycle(location, true)
          .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
      RetryStrategy retryStrategy = RetryStrategy.instance();
      Observable retryingLocation = mainThreadLocation.lift(retryStrategy);
      // Only the first location after the retry is used; LocationRefresher then runs on that
      // single value.
      Observable firstLocation = retryingLocation.take(1);
      LocationRefresher refresher = LocationRefresher.instance();
      Observable refreshedLocation = firstLocation.lift(refresher);
      refreshedLocation.subscribe(LocationResultCallback.INSTANCE);

      // After returning from the location access screen, emitting into tabSubject makes the
      // location stream in bindStreams run again.
      if (requestCode == 33) {
        tabSubject.onNext(Unit.INSTANCE);
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }


  /**
   * Final so subclasses cannot skip the consumption of navigationTarget and the one-shot extras.
   */
  @Override public final void handleNavigation() {
    super.handleNavigation();

    if (PutongApp.firstLaunch && isFirstLaunchPending) {
      isFirstLaunchPending = false;
      PutongApp.firstLaunch = false;
    }

    // Event targets map to a tab switch or a new screen. The four Likers targets differ only in
    // the source string passed to LikersAct; other targets, including null, start nothing.
    if (navigationTarget == Event.secret_crush) {
      startActivity(new Intent(this, SecretCrushAct.class));
    } else if (navigationTarget == Event.menu) {
      switchTab(Tab.Msg, false);
    } else if (navigationTarget == Event.moment) {
      switchTab(Tab.Moment, false);
    } else if (navigationTarget == Event.profile) {
      switchTab(Tab.Me, false);
    } else if (navigationTarget == Event.cards) {
      switchTab(Tab.Card, false);
    } else if (navigationTarget == Event.webview) {
      context.startActivity(SchemeHelper.webViewIntent(context,
          getIntent().getStringExtra("webview_title"),
          getIntent().getStringExtra("webview_url")));
    } else if (navigationTarget == Event.seeSidePush) {
      startActivity(LikersAct.newIntent(context, "push_call2buysee"));
    } else if (navigationTarget == Event.seeSideMsg) {
      startActivity(LikersAct.newIntent(context, "msg_call2buysee"));
    } else if (navigationTarget == Event.seeSideNewPush) {
      startActivity(LikersAct.newIntent(context, "push_call2buysee_side_new"));
    } else if (navigationTarget == Event.seeSideNewMsg) {
      startActivity(LikersAct.newIntent(context, "msg_call2buysee_side_new"));
    } else if (navigationTarget == Event.seeSideNewPopPush) {
      startActivity(LikersAct.newIntent(context, "push_call2buysee_side_new_pop"));
    } else if (navigationTarget == Event.seeSideNewPopMsg) {
      startActivity(LikersAct.newIntent(context, "msg_call2buysee_side_new_pop"));
    }
    // Cleared so a later call, such as after onNewIntent, does not repeat the same navigation.
    navigationTarget = null;

    // Only the first matching extra in this chain is handled per call: superlike, album, caption,
    // linked user, then conversation. Each handled extra is removed so it is not replayed.
    if (!StringUtils.isEmpty(getIntent().getStringExtra(superlikeUserIdExtra))) {
      switchTab(Tab.Card, false);
      PutongApp.userSession.notifyManager.insertCard(
          FeedRepository.fetchGroup(getIntent().getStringExtra(superlikeUserIdExtra)))
          .subscribe(CardStateCallback.INSTANCE, CardStateErrorCallback.INSTANCE);
      getIntent().removeExtra(superlikeUserIdExtra);
    } else if (!StringUtils.isEmpty(getIntent().getStringExtra(albumUserIdExtra))) {
      switchTab(Tab.Me, false);

      startActivity(
          PhotoAlbumFeedAct.newIntent(this, getIntent().getStringExtra(albumUserIdExtra), "push",
              -1, 2));
      getIntent().removeExtra(albumUserIdExtra);
    } else if (getIntent().hasExtra("extra_to_caption")) {
      // The extra is removed even when its value is false, so no tab switch happens then but the
      // key is still consumed.
      if (getIntent().getBooleanExtra("extra_to_caption", false)) {
        switchTab(Tab.Moment, false);

        if (AbTestFlags.isTaskTipsEnabled()) {
          Calendar calendar = Calendar.getInstance();
          // Monday as the first day means the week key changes on Mondays, so tips shown late
          // Sunday can show again the next day.
          calendar.setFirstDayOfWeek(Calendar.MONDAY);
          calendar.setTimeInMillis(DateUtils2.currentTime());

          // tips are shown at most once per week
          String timeMessage = String.valueOf(calendar.get(Calendar.YEAR))
              + '_'
              + String.valueOf(calendar.get(Calendar.WEEK_OF_YEAR));

          // Showing and storing the key together limits the tips to one showing per YEAR_WEEK key.
          // A second intent in the same week finds an equal key and shows nothing.
          if (!timeMessage.equals(taskTipsTimeMessage.get())) {
            taskTipsTimeMessage.set(timeMessage);
            PopupDialogs.showFeatureTips(this, FeatureType.moment, MomentTipsCallback.INSTANCE);
          }
        }
      }
      getIntent().removeExtra("extra_to_caption");
    } else if (!StringUtils.isEmpty(getIntent().getStringExtra(MainBaseAct.pushLinkUserExtra))) {
      switchTab(Tab.Card, false);
      PutongApp.userSession.notifyManager.showLinkedUser(getIntent().getStringExtra(MainBaseAct.pushLinkUserExtra));
      getIntent().removeExtra(MainBaseAct.pushLinkUserExtra);
    } else if (getIntent().hasExtra("extra_to_conversation")) {
      if (getIntent().getBooleanExtra("extra_to_conversation", false)) switchTab(Tab.Msg, false);
      getIntent().removeExtra("extra_to_conversation");
    }
  }

  /**
   * Replacing the activity's intent first lets initFromIntent and handleNavigation read the new
   * extras, not the ones from launch.
   */
  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    setIntent(intent);

    initFromIntent();
    PushIntentHelper.handlePushIntent(intent);
  }

  /**
   * Any user interaction cancels the pending delayed navigation before the normal interaction
   * handling runs.
   */
  @Override public final boolean onViewInteraction(View view, int duration) {
    UiHandler.removeCallbacks(timeoutRunnable);
    timeoutRunnable = null;

    return super.onViewInteraction(view, duration);
  }

  /**
   * The runnable is reused if one exists and posted again with a 500 ms delay. The navigation code
   * comes from an int extra, which defaults to -1 when absent, and is removed so a recreated
   * activity does not read it again.
   */
  protected final void initFromIntent() {
    if (timeoutRunnable == null) {
      timeoutRunnable = new MainRunnableA(this);
    }
    UiHandler.postDelayedOn(this, timeoutRunnable, 500L);

    showTutorial = getIntent().getBooleanExtra("EXTRA_SHOW_TUTORIAL", false);
    fromSignUp = getIntent().getBooleanExtra("from_sign_up", false);

    int naviCode = getIntent().getIntExtra("extra_navigation_to_2", -1);
    navigationTarget = CollectionUtils.enumConstantAt(naviCode, Event.VALUES);
    getIntent().removeExtra("extra_navigation_to_2");

    // For the menu target the push intent is also handled here; ErrorLogger2.report runs when
    // handlePushIntent returns true.
    if (navigationTarget == Event.menu) {
      if (PushIntentHelper.handlePushIntent(getIntent())) ErrorLogger2.report();
    }
  }

  /**
   * Returns label/value pairs, each followed by LogFormat.SEPARATOR. The navigation value is null
   * when there is no target.
   */
  @Override public final List<Object> getLogParams() {
    return CollectionUtils.arrayListOf("notification navigation",
        navigationTarget == null ? null : navigationTarget.toString(), LogFormat.SEPARATOR, "frag",
        getFragmentTag(), LogFormat.SEPARATOR);
  }

  /**
   * Builds a JSON object with "mac" and "device_id". device_id prefers the IMEI, then the Wi-Fi
   * MAC, then DeviceInfo2.getDeviceId when both are empty. Any exception, such as a missing Wi-Fi
   * service, makes it return null.
   */
  public static String getDeviceInfo(Context c) {
    try {
      JSONObject json = new JSONObject();

      String imei = DeviceInfo2.getIMEI();
      String macAddress = ((WifiManager) c.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo()
          .getMacAddress();
      json.put("mac", macAddress);
      if (!TextUtils.isEmpty(imei)) macAddress = imei;

      json.put("device_id", TextUtils.isEmpty(macAddress) ? DeviceInfo2.getDeviceId() : macAddress);

      return json.toString();
    } catch (Exception e) {
    }

    return null;
  }

  /**
   * Appends debug actions to the parent's list; the index order of the crash/anr/device info
   * picker is set in showCrashTestDialog.
   */
  @Override public ArrayList<Pair3<String, VoidCallback2>> getDebugMenuItems() {
    ArrayList<Pair3<String, VoidCallback2>> menuItems = super.getDebugMenuItems();

    menuItems.add(CollectionUtils.pairOf("crash/anr the app/get device info",
        new MainCallbackA(this)));
    menuItems.add(CollectionUtils.pairOf("fake my app version for update api",
        new MainCallbackC(this)));
    menuItems.add(CollectionUtils.pairOf("set distributor ",
        new MainCallbackB(this)));
    menuItems.add(CollectionUtils.pairOf("Make the app crash", CrashAction.INSTANCE));
    menuItems.add(CollectionUtils.pairOf("Block UI thread", MainCallbackI.INSTANCE));
    menuItems.add(CollectionUtils.pairOf("Block UI thread for long", LongBlockUiMenuAction.INSTANCE));
    menuItems.add(CollectionUtils.pairOf("Location Access", new MainCallbackE(this)));
    menuItems.add(CollectionUtils.pairOf("Change location", new MainCallbackH(this)));
    menuItems.add(CollectionUtils.pairOf("Pick city", new MainCallbackG(this)));

    return menuItems;
  }


  /**
   * On FOREGROUND, the update check runs at most once per 30 minutes of elapsedRealtime. For
   * example, a check at 10 min followed by a foreground at 25 min is skipped, since 15 < 30. On
   * BACKGROUND, the pending delayed navigation is cancelled, the subscription is ended and
   * MainRunnableD runs through UiHandler.runSafely. Other events do nothing.
   */
  public static void handleAppState(NewMainBaseAct activity, EventType2 event) {
    if (event == EventType2.FOREGROUND &&
          (SystemClock.elapsedRealtime() - activity.lastLocationRequestTime) >= TimeUnit.MINUTES.toMillis(30L)) {
      activity.lastLocationRequestTime = SystemClock.elapsedRealtime();
      UpdateChecker.checkForUpdate(activity, true);
    } else if (event == EventType2.BACKGROUND) {
      UiHandler.removeCallbacks(activity.timeoutRunnable);
      activity.timeoutRunnable = null;
      if (activity.subscription != null) activity.subscription.unsubscribe();
      UiHandler.runSafely(MainRunnableD.INSTANCE);
    }
  }

  /**
   * The stream errors if no update arrives within 5 seconds. Updates are grouped into 6-second
   * lists, and the Integer.MAX_VALUE count means only time closes a window.
   */
  public static Observable getLocationWithTimeout(Unit unit) {
    // collects location updates in windows of 6 seconds
    return PutongApp.locationManager.locationUpdates()
        .timeout(5L, TimeUnit.SECONDS, Schedulers.computation())
        .buffer(6L, TimeUnit.SECONDS, Integer.MAX_VALUE, Schedulers.computation());
  }

  /**
   * Sends an event only when the list is non-empty and some item matches MainLocationFunc. The
   * event name depends on whether the location setting was shown before (later or direct) and on
   * showTutorial (signup or signin).
   */
  public static void trackLocationPermissionResult(NewMainBaseAct activity, List allowed) {
    if (!allowed.isEmpty() && CollectionUtils.anyMatch(allowed, MainLocationFunc.INSTANCE)) {
      if (activity.locationSettingShown.get()) {
        if (activity.showTutorial) {
          PutongApp.eventTracker.track(true, "v4_location_later_open_signup", true, new Object[0]);
        } else {
          PutongApp.eventTracker.track(true, "v4_location_later_open_signin", true, new Object[0]);
        }
      } else {
        if (activity.showTutorial) {
          PutongApp.eventTracker.track(true, "v4_location_direct_open_signup", true, new Object[0]);
        } else {
          PutongApp.eventTracker.track(true, "v4_location_direct_open_signin", true, new Object[0]);
        }
      }
    }
  }


  public static Boolean isBackgroundState(EventType2 event) {
    return event == EventType2.BACKGROUND;
  }

  /**
   * The event argument is not read; sessionDuration() is added to the stored total. An unset total
   * of Long.MIN_VALUE counts as 0, so the first background stores just the current duration.
   */
  public static void accumulateSessionTime(NewMainBaseAct activity, EventType2 event) {
    long currentDuration = activity.appSessionTime.get();
    if (currentDuration == Long.MIN_VALUE) currentDuration = 0L;
    activity.appSessionTime.set(currentDuration + sessionDuration());
  }

  /**
   * readyFlag lets these events fire once per user session. A limit counts as available when both
   * remaining and limit minus count are positive. For example, remaining 2, limit 3 and count 3
   * gives min(2, 0) = 0, so no event is sent.
   */
  public static void trackAppOpenEvents(UserLimits limits) {
    if (!PutongApp.userSession.readyFlag) {
      PutongApp.userSession.readyFlag = true;

      UsageLimit undoLimit = limits.undoLimit;
      if (Math.min(undoLimit.remaining, undoLimit.limit - undoLimit.count) > 0) {
        PutongApp.eventTracker.track(true, "app open/has undo", true, new Object[0]);
      }

      UsageLimit superLikeLimit = limits.superLikeLimit;
      if (Math.min(superLikeLimit.remaining, superLikeLimit.limit - superLikeLimit.count) > 0) {
        PutongApp.eventTracker.track(true, "app open/has superlike", true, new Object[0]);
      }
    }
  }

  /**
   * The first run only records the current time. Later runs show the rate dialog once at least 2
   * days of wall-clock time have passed since the stored value. The push intent is handled in both
   * cases.
   */
  public static void initRatePopup(NewMainBaseAct activity, Bundle bundle) {
    activity.getWindow().setBackgroundDrawable(null);

    if (ratePopupLastShown.get() == 0) {
      ratePopupLastShown.set(System.currentTimeMillis());
    } else if (System.currentTimeMillis() - ratePopupLastShown.get() >= TimeUnit.MILLISECONDS.convert(
        2, TimeUnit.DAYS)) {
      PopupDialogs.showRateDialog(activity.context, MainRunnableE.INSTANCE,
          MainRunnableC.INSTANCE);
    }
    PushIntentHelper.handlePushIntent(activity.getIntent());
  }

  /**
   * Checks the current connectivity through NetworkUtil; the passed NetworkInfo is not read.
   */
  public static Boolean isNetworkConnected(NetworkInfo info) {
    return NetworkUtil.isConnected();
  }

  /**
   * Runs two one-shot refreshes: the first card source value switched to a card refetch, and the
   * first card manager change. Results are ignored; the first stream's errors go to
   * StreamDefaults.ERROR_HANDLER.
   */
  public static void refreshUserData(NetworkInfo info) {
    ResponseTypes responseTypes = PutongApp.userSession.notifyManager;
    Observable cards = responseTypes.cardSource.switchMap(new CardRefetchFunc(responseTypes)).take(1);
    LocationRefresher cardRefresher = LocationRefresher.instance();
    Observable refreshedCards = cards.lift(cardRefresher);
    Observable cardStream = refreshedCards;
    Actions.EmptyAction onNext = Actions.empty();
    ErrorCallback onError = StreamDefaults.ERROR_HANDLER;
    Actions.EmptyAction onCompleted = Actions.empty();
    cardStream.subscribe(new ActionSubscriber(onNext, onError, onCompleted));

    Observable updates = PutongApp.userSession.cardManager.observeChanges().take(1);
    LocationRefresher updateRefresher = LocationRefresher.instance();
    Observable refreshedUpdates = updates.lift(updateRefresher);
    Observable updateStream = refreshedUpdates;
    IgnoreCardUpdateAction onUpdate = new IgnoreCardUpdateAction();
    updateStream.subscribe(new ErrorLoggingSubscriber(onUpdate));
  }

  public static void clearCaches(Result answer) {
    PutongApp.userSession.notifyManager.clearCache();
  }

  public static void stopTracing() {
    Debug.stopMethodTracing();
  }

  /**
   * Called here with saveHistory false for every tab switch driven by navigation.
   */
  public abstract void switchTab(Tab tab, boolean saveHistory);

  public abstract String getFragmentTag();

  public abstract boolean shouldShowTabBadge();

  public abstract boolean isTabBarFloating();

  public abstract boolean isMomentsEnabled();

  public abstract boolean hasBottomBar();


  /**
   * Work that waits until the screen has been left alone for a moment. Code 2 is the delayed start
   * that initFromIntent posts (any interaction cancels it): the intent's navigation is then acted
   * on.
   */
  public void onDelayedAction(int action) {
    // Other codes do nothing here.
    if (action == 2) {
      handleNavigation();
    }
  }

  /**
   * Runs the navigation step right away, then clears timeoutRunnable so the next initFromIntent
   * creates a new runnable.
   */
  public static void resetSessionState(NewMainBaseAct activity) {
    activity.onDelayedAction(2);
    activity.timeoutRunnable = null;
  }

  /**
   * The item order sets the indexes onDebugMenuClick handles: 0 crash, 1 anr, 2 device info.
   */
  public static void showCrashTestDialog(NewMainBaseAct activity) {
    Dialog2.Builder builder = new Dialog2.Builder(activity);
    builder.lifecycleCallback = activity;
    builder.setItemList(CollectionUtils.arrayListOf("crash", "anr", "device info"))
        .setItemCallback(new MainPickerListener(activity))
        .buildAndShow();
  }

  /**
   * Emits null on UpdateChecker.updateSubject before opening the input dialog.
   */
  public static void showResetDialog(NewMainBaseAct activity) {
    UpdateChecker.updateSubject.onNext(null);
    PopupDialogs.createAdapterHolder(activity)
        .onInput(MainStringCallbackC.INSTANCE)
        .build()
        .show();
  }

  public static void showPermissionDialog(NewMainBaseAct activity) {
    PopupDialogs.createAdapterHolder(activity)
        .onInput(MainStringCallbackB.INSTANCE)
        .build()
        .show();
  }

  /**
   * Blocks the calling thread for 4 seconds; an interrupt is swallowed.
   */
  public static void sleepForAnrTest() {
    try {
      Thread.sleep(1000 * 4);
    } catch (Exception ignore) {}
  }

  public static void postDelayedCheck(NewMainBaseAct activity) {
    UiHandler.postDelayedOn(activity, new MainRunnableB(activity), 100L);
  }

  /**
   * The input must be 1 to 100 characters in "latitude,longitude" form, as setMockLocation splits
   * it on a comma.
   */
  public static void showChangeLocationDialog(NewMainBaseAct activity) {
    PopupDialogs.createAdapterHolder(activity)
        .title("Change location")
        .maxLength(100)
        .minLength(1)
        .hint("39.9385466,116.1172739")
        .prefill("")
        .onInput(MainStringCallbackA.INSTANCE)
        .build()
        .show();
  }

  public static void openGoogleMap(NewMainBaseAct activity) {
    activity.startActivityForResult(new Intent(activity, GoogleMapAct.class), 1092);
  }

  /**
   * Non-empty text turns mock location on with the two comma-separated numbers; empty text turns
   * it off. Both paths refresh the location manager. Text without a comma throws
   * ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
   */
  public static void setMockLocation(String s) {
    if (!TextUtils.isEmpty(s)) {
      PutongApp.locationManager.mockEnabled.set(true);
      String[] latLong = s.split(",");
      PutongApp.locationManager.mockLatitude.set(Double.parseDouble(latLong[0]));
      PutongApp.locationManager.mockLongitude.set(Double.parseDouble(latLong[1]));
      PutongApp.locationManager.refresh();
    } else {
      PutongApp.locationManager.mockEnabled.set(false);
      PutongApp.locationManager.refresh();
    }
  }

  /**
   * Request code 33 is what onActivityResult matches in order to refresh location and re-drive
   * tabSubject.
   */
  public static void openLocationAccess(NewMainBaseAct activity) {
    activity.startActivityForResult(new Intent(activity, LocationAccessAct.class), 33);
    activity.overridePendingTransition(2130772004, 2130772005);
  }

  public static void setDebugValue(String text) {
    PutongApp.channel = text;
  }

  /**
   * Empty text is turned into null by nullIfEmpty before it is stored.
   */
  public static void setDebugCookie(String text) {
    RequestFactory.pic = CollectionUtils.nullIfEmpty(text);
  }

  public static void onDebugMenuClick(NewMainBaseAct activity, Dialog2 dialog, View view, int which,
                                      CharSequence ignore) {
    // The counter is persisted before the throw, so each crash test gets the next number, even
    // across restarts. Index 1 is not handled here.
    if (which == 0) {
      activity.crashCount.set(activity.crashCount.get() + 1);
      throw new IllegalStateException("crash test no. " +
          activity.crashCount.get() + " from " +
          DeviceInfo2.getDeviceUuid());
    } else if (which == 2) {
      // getDeviceInfo can return null, and that null is what gets copied.
      String deviceInfo = getDeviceInfo(PutongApp.context);

      UiHandler.copyToClipboard(deviceInfo);
      ToastUtil.ignoreErrorToast("copied device info to clipboard");
    }
  }

  /**
   * Long.MAX_VALUE keeps the stored value nonzero and makes currentTimeMillis minus it negative,
   * so initRatePopup neither resets it nor shows the dialog again.
   */
  public static void resetRatePopup() {
    ratePopupLastShown.set(Long.MAX_VALUE);
  }

  public static void markRatePopupShown() {
    ratePopupLastShown.set(System.currentTimeMillis());
  }

  public static Boolean isLocationRecent(Location location) {
    // newer than 12 hours
    return location.getTime() > System.currentTimeMillis() - 43200000L;
  }

  public static void clearLocationCache() {
    DownloadManager.getInstance().cancelAll();
  }

  public static void ignoreCompletion() { }

  public static void ignoreDismiss() { }

  public static void ignoreCallback() { }

  /**
   * These no-op bodies are where handleCardState, showError and logError end up.
   */
  public static void onCardState(ResponseTypes.CardState state) { }

  public static void onErrorReported(Throwable error) { }

  public static void onErrorIgnored(Throwable error) { }

  public static void handleCardState(ResponseTypes.CardState state) {
    onCardState(state);
  }

  public static void showError(Throwable error) {
    onErrorReported(error);
  }

  /**
   * Each tab carries a lowercase key returned by toString, which fromString matches back.
   */
  public enum Tab {
    Card("card"), Msg("msg"), Post("post"), Moment("moment"), Me("me");

    private final String text;

    private Tab(final String text) {
      this.text = text;
    }

    @Override public final String toString() {
      return text;
    }

    /**
     * Matching is exact and case-sensitive through TextUtils.equals; unknown text or null returns
     * null.
     */
    public static Tab fromString(String text) {
      if (TextUtils.equals(Tab.Card.toString(), text)) {
        return Tab.Card;
      } else if (TextUtils.equals(Tab.Msg.toString(), text)) {
        return Tab.Msg;
      } else if (TextUtils.equals(Tab.Post.toString(), text)) {
        return Tab.Post;
      } else if (TextUtils.equals(Tab.Moment.toString(), text)) {
        return Tab.Moment;
      } else if (TextUtils.equals(Tab.Me.toString(), text)) {
        return Tab.Me;
      }

      return null;
    }
  }

  /**
   * Passes through showError to the empty onErrorReported, so nothing is logged.
   */
  public static void logError(Throwable error) {
    showError(error);
  }
}
