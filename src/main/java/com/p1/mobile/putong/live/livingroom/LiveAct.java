/*
 * Runs the live room screen, either as the anchor who broadcasts or as a viewer, and holds the
 * static entry points that lead to it. A start request first checks verification and the conflict
 * guard, then downloads the live resources and SDK if needed. It then zips the startLive API call
 * with a prepare step and relaunches this activity with is_anchor set to true. Viewer intents pack
 * a tag and source extras that onInit reads back into fields. During the lifecycle, onCreated
 * registers init and destroy actions and subscribes to a static state subject that initLive feeds.
 * onStarted requests permissions, and finish tears down the room presenter's subscriptions before
 * the activity closes.
 */
package com.p1.mobile.putong.live.livingroom;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.support.v4.app.Fragment;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.live.livingroom.root.frag.LiveFrag;
import com.p1.mobile.putong.live.livingroom.root.frag.RoomFrag;
import com.p1.mobile.putong.live.module.arch.LiveBaseAct;
import com.p1.mobile.putong.live.module.arch.LiveBaseFrag;
import com.p1.mobile.putong.live.util.LiveSdkHelper;
import com.p1.mobile.putong.live.verification.LiveVerificationAct;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.EventType2;
import app.model.AccountInfo;
import app.model.Dialog2;
import app.model.ApiClient;
import common.ApiRequest;
import app.model.PutongApp;
import app.model.AppInfo;
import app.model.CollectionUtils;
import common.CombinedResult;
import common.EmptyActions;
import common.HttpCall;
import app.model.HttpRequest;
import common.InternalHandlers;
import common.LiveActAudioFocusAction;
import common.LiveActClickAction;
import common.LiveActCompleteAction;
import common.LiveActDestroyAction;
import common.LiveActIgnoreErrorAction;
import common.LiveActInitAction;
import common.LiveActLiveInfoAction;
import common.LiveActPermissionGrantedAction;
import common.LiveActPermissionResultAction;
import common.LiveActPrepareAction;
import common.LiveActReloadAction;
import common.LiveActResourcesLoadedAction;
import common.LiveActStartErrorAction;
import common.LiveActStartRequest;
import common.LiveActStartSuccessAction;
import common.LiveActStateAction;
import common.LiveActStoragePermissionAction;
import common.LiveActZipFunction;
import common.LiveApi;
import common.LiveApiMapper;
import common.LiveConflictGuard;
import common.LiveInfoResponse;
import common.LiveRes;
import common.LiveResources;
import common.LiveRoomRecorder;
import common.LiveServices;
import common.LiveSquareHolder;
import common.LiveSquareItem;
import common.LiveTag;
import app.model.Logs;
import common.MainSchedulers;
import common.MediaConfigCall;
import common.MediaConfigHelper;
import common.MediaConfigHelper$5;
import common.MediaConfigManager;
import common.MediaConfigManager$3;
import common.MediaHttpClient;
import common.NetworkErrors;
import app.model.NetworkState;
import common.PassThroughOperator;
import app.model.PermissionChecker;
import app.model.PermissionHelper;
import common.PushIntents;
import common.RomInfo;
import common.RoomPresenter;
import common.RoomPresenterCleanup;
import common.RxSubscriber;
import common.RxSubscription;
import common.ServerClock;
import app.model.Signal;
import common.SupportFragmentManager;
import common.SupportFragmentTransaction;
import app.model.ToastUtil;
import app.model.ValueCallback;
import common.ValueNotifications;
import common.VerificationScene;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;
import rx.internal.util.ActionSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.RxRingBuffer;
import app.model.ResultSubscriber;
import app.model.ErrorTrace;
import rx.internal.operators.OperatorOnBackpressureBuffer;

public class LiveAct extends LiveBaseAct {
    /**
     * Static guard so only one startLive request runs per process. It is cleared only by
     * onStartError, startAnchorLive or resetFetchingFlag, and until then every fetchLiveInfo call
     * returns at once.
     */
    private static boolean fetchingLiveInfo = false;

    /**
     * Read from the is_anchor extra; it selects the SDK requirement, the permissions requested,
     * the window setup and whether LiveFrag or RoomFrag is hosted.
     */
    private boolean anchorMode;
    /**
     * One-shot gate for the permission request: onStarted clears it, and only a GoToSettingPage
     * result in onPermissionResult sets it again.
     */
    private boolean needPermissionCheck = true;
    /**
     * Starts true so the first onStarted can request; onResumed sets it again each time.
     */
    private boolean permissionPending = true;
    private LiveTag liveTag;
    private String liveFrom;
    private String recommendCategory;
    private boolean fromFw;
    private boolean fromLiveSquare;

    /**
     * Kept so setupMediaConfig can cancel the live-info request once its response is being
     * handled.
     */
    private RxSubscription liveInfoSubscription;

    /**
     * Despite the name, this holds elapsedRealtime taken at the end of each onPaused, and the next
     * onPaused compares against it.
     */
    private long lastResumeTime;

    /**
     * elapsedRealtime of the last low-memory toast, used to space toasts at least 20 seconds
     * apart.
     */
    private long lastLowMemoryTime;

    /**
     * Static BehaviorSubject shared by all instances, so a subscriber added in onCreated
     * immediately receives the last Signal emitted, even one from an earlier activity.
     */
    private static BehaviorSubject<Signal> liveStateSubject = BehaviorSubject.create();
    /**
     * State-stream subscription made in onCreated and cancelled through cancelRoomSubscription.
     */
    private RxSubscription roomSubscription;

    public static void start(Act act, boolean showAtmosphere) {
        startInternal(act, showAtmosphere, false);
    }

    /**
     * The checks run in a fixed order. An unverified user asking for the atmosphere view gets busy
     * tip 2 when the guard is busy, or else the verification screen. Otherwise a busy guard gives
     * tip 1. If resources and SDK are both ready, the start request goes out; if not, they are
     * downloaded first and LiveActReloadAction runs afterwards.
     */
    public static void startInternal(Act act, boolean showAtmosphere, boolean forLiveSquareActivity) {
        if (showAtmosphere && !LiveServices.api.isVerified()) {
            if (LiveConflictGuard.getInstance().isBusy()) {
                LiveConflictGuard.getInstance().showBusyTip(2);
            } else {
                act.startActivity(LiveVerificationAct.newIntent(act, VerificationScene.START_LIVE, LiveVerificationAct.FROM_START_LIVE));
            }
        } else if (LiveConflictGuard.getInstance().isBusy()) {
            LiveConflictGuard.getInstance().showBusyTip(1);
        } else if (LiveResources.isReady() && LiveSdkHelper.isLoaded()) {
            fetchLiveInfo(act, forLiveSquareActivity);
        } else {
            downloadResources(act, new LiveActReloadAction(act, forLiveSquareActivity));
        }
    }

    private static void fetchLiveInfo(Act act, boolean forLiveSquareActivity) {
        // A second call while a request is in flight is dropped rather than queued.
        if (fetchingLiveInfo) return;
        fetchingLiveInfo = true;

        // zip emits only after both the startLive response and the prepare emitter have each
        // produced a value, and bindToLifecycle ties the request to the calling activity.
        Observable requestStartLive =
                act.bindToLifecycle(Observable.zip(
                        LiveServices.api.anchorApi().startLive(LiveActStartRequest.INSTANCE),
                        Observable.fromEmitter(LiveActPrepareAction.INSTANCE),
                        LiveActZipFunction.INSTANCE));

        LiveActStartSuccessAction onStartSuccess = new LiveActStartSuccessAction(act, forLiveSquareActivity);
        LiveActStartErrorAction onStartError = new LiveActStartErrorAction(act, forLiveSquareActivity);
        // the trace records where the subscription was made, for error reports
        String trace = ErrorTrace.describe(new Exception());
        // Success leads to LiveActStartSuccessAction and failure to LiveActStartErrorAction; both
        // carry forLiveSquareActivity.
        requestStartLive.subscribe(new ResultSubscriber(trace, onStartSuccess, onStartError));
    }

    public static Intent createIntent(Context context, LiveTag tag, String liveFrom, String recommendCategory) {
        return buildIntent(context, tag, true, liveFrom, recommendCategory);
    }

    public static Intent createIntentBySource(Context context, LiveTag tag, String liveFrom) {
        return buildIntent(context, tag, false, liveFrom, null);
    }

    /**
     * Builds a fresh tag whose only field set here is liveId, for callers that know just the id.
     */
    public static Intent createIntentByTagId(Context context, String tagId, String liveFrom, String recommendCategory) {
        LiveTag tag = LiveTag.create();
        tag.liveId = tagId;
        return buildIntent(context, tag, false, liveFrom, recommendCategory);
    }

    public static Intent createIntentWithRecommend(Context context, LiveTag tag, String liveFrom, String recommendCategory) {
        return buildIntent(context, tag, false, liveFrom, recommendCategory);
    }

    /**
     * Every intent built here marks a viewer (is_anchor false); only createIntent passes fromFw
     * true. CLEAR_TOP means an existing LiveAct in the task is reused and the activities above it
     * are closed.
     */
    private static Intent buildIntent(Context context, LiveTag tag, boolean fromFw, String liveFrom, String recommendCategory) {
        Intent intent = new Intent(context, LiveAct.class);
        intent.putExtra("is_anchor", false);
        intent.putExtra("live_tag", tag);
        intent.putExtra("live_from", liveFrom);
        intent.putExtra("from_fw", fromFw);
        intent.putExtra("recommend_category", recommendCategory);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * The square item is not put in the intent. Its snapshot goes into the shared
     * LiveSquareHolder, and a null item clears the previous snapshot so an older square entry is
     * not carried over.
     */
    public static Intent createSquareIntent(Context act, LiveTag tag, String liveFrom, String recommendCategory, LiveSquareItem liveSquareCommon) {
        LiveSquareHolder holder = LiveSquareHolder.getInstance();
        if (liveSquareCommon == null) {
            holder.current = null;
        } else {
            holder.current = liveSquareCommon.toSnapshot();
        }
        Intent intent = buildIntent(act, tag, false, liveFrom, recommendCategory);
        intent.putExtra("from_live_square", true);
        return intent;
    }

    @Override
    public final boolean isTransparentStatus() {
        return true;
    }

    @Override
    public final void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        Intent intent = getIntent();
        // Missing extras fall back to false for the booleans and null for the strings and the tag.
        anchorMode = intent.getBooleanExtra("is_anchor", false);
        liveTag = (LiveTag) intent.getSerializableExtra("live_tag");
        liveFrom = intent.getStringExtra("live_from");
        recommendCategory = intent.getStringExtra("recommend_category");
        fromFw = intent.getBooleanExtra("from_fw", false);
        fromLiveSquare = intent.getBooleanExtra("from_live_square", false);

        boolean formPush = PushIntents.isFromPush(intent);

        // Push intents are expected to carry live_tag, since its liveId is read without a null
        // check. The network type is logged as noNetwork when disconnected.
        if (formPush) {
            PutongApp.analytics.track(true, "push.live.click", false, "liveId", liveTag.liveId, "networkType", NetworkState.isConnected() ? NetworkState.getTypeName() : "noNetwork");
        }
    }

    @Override
    public final boolean needsLiveSdk() {
        // Only the anchor needs the live SDK; viewers do not.
        return anchorMode;
    }

    @Override
    public final View createRootView(LayoutInflater li, ViewGroup parent) {
        // The container id is where addLiveFragment adds the page and where finish and
        // onBackPressed look it up. keepScreenOn stops the display from sleeping during a stream.
        FrameLayout root = new FrameLayout(this);
        root.setKeepScreenOn(true);
        root.setBackgroundResource(LiveRes.drawable.live_background);
        root.setId(LiveRes.id.live_container);
        return root;
    }

    @Override
    public final void onCreated() {
        super.onCreated();

        // The init action leads to initLive and the destroy action to cleanup such as
        // cancelRoomSubscription.
        registerLifecycle(new LiveActInitAction(this), new LiveActDestroyAction(this));

        Observable events = lifecycleEvents();
        // Each lifecycle event goes to the audio-focus action; changeAudioFocus acts only on
        // RESUMED and PAUSED.
        LiveActAudioFocusAction onEvent = LiveActAudioFocusAction.INSTANCE;
        String eventTrace = ErrorTrace.describe(new Exception());
        events.subscribe(new ResultSubscriber(eventTrace, onEvent));

        Observable stateSource = liveStateSubject;
        // Buffers state signals so none are lost if they arrive faster than the observer takes
        // them.
        Observable.Operator operator = OperatorOnBackpressureBuffer.instance();
        Observable lifted = stateSource.lift(operator);
        Observable stateStream = lifted;
        LiveActStateAction onState = new LiveActStateAction(this);
        String stateTrace = ErrorTrace.describe(new Exception());
        roomSubscription = stateStream.subscribe(new ResultSubscriber(stateTrace, onState));
    }

    @Override
    public final void onResumed() {
        super.onResumed();
        permissionPending = true;
    }

    @Override
    public final void onPaused() {
        super.onPaused();
        // On the matching ROM and version "V3.2", a pause that comes 10 ms or less after the
        // previous pause re-arms the request. For example, a pause at 5000 ms followed by one at
        // 5008 ms gives 8 ≤ 10, which re-arms it.
        if (needPermissionCheck
                && RomInfo.isTargetRom()
                && "V3.2".equals(RomInfo.getVersion())
                && (SystemClock.elapsedRealtime() - lastResumeTime <= 10)) {
            permissionPending = true;
        }
        lastResumeTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final void onStarted() {
        super.onStarted();
        // Both flags must be true. Clearing both makes the request run once until it is re-armed.
        if (needPermissionCheck && permissionPending) {
            needPermissionCheck = false;
            permissionPending = false;
            List<String> permissionList = new ArrayList<>();
            // Storage is always requested; camera and microphone are added only for the anchor.
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (anchorMode) {
                permissionList.add(Manifest.permission.CAMERA);
                permissionList.add(Manifest.permission.RECORD_AUDIO);
            }
            PermissionHelper.requestWithResult(hostAct, false, true, false, new LiveActPermissionResultAction(this), new LiveActPermissionGrantedAction(this), permissionList.toArray(new String[permissionList.size()]));
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        long current = SystemClock.elapsedRealtime();
        // Shows the toast at most once per 20 000 ms. With the last toast at 100 000, a call at
        // 110 000 is skipped (gap 10 000), while one at 125 000 shows it.
        if (current - lastLowMemoryTime > 20 * 1000) {
            lastLowMemoryTime = current;
            ToastUtil.show("系统内存不足");
        }
    }

    private void replaceRoomFragment() {
        SupportFragmentManager fm = getSupportFragmentManager();
        // Looks up by simple class name, the same tag addLiveFragment uses. Nothing is committed
        // when no page is found.
        Fragment oldPage = fm.findFragmentByTag((anchorMode ? LiveFrag.class : RoomFrag.class).getSimpleName());
        SupportFragmentTransaction ft = fm.beginTransaction();
        if (oldPage != null) {
            ft.remove(oldPage);
            ft.commit();
        }
    }

    @Override
    public void finish() {
        setExitType(2);

        // Only a RoomFrag page gets the close analytics and presenter teardown. These run before
        // super.finish, while the fragment is still attached.
        Fragment presenterFragment = getSupportFragmentManager().findFragmentById(LiveRes.id.live_container);
        if (presenterFragment instanceof RoomFrag) {
            RoomPresenter ans = ((RoomFrag) presenterFragment).presenter;
            Object latest = ans.state.store.holder.data.latestValue;
            // latestValue is unwrapped only when ValueNotifications reports it holds a value;
            // otherwise the close event is logged with no ids.
            LiveTag curLiveTag = (LiveTag) (ValueNotifications.isValue(latest) ? ValueNotifications.getValue(latest) : null);
            if (curLiveTag != null) {
                PutongApp.analytics.track(false, "live.close.click", false, "liveId", curLiveTag.liveId, "roomId", curLiveTag.room.id);
            } else {
                PutongApp.analytics.track(false, "live.close.click", false, new Object[0]);
            }
            // Each presenter subscription goes through RoomPresenterCleanup. The refresh
            // subscription is cancelled only if it is still active, and the room record is saved
            // with the server time.
            CollectionUtils.forEach(ans.subscriptions, RoomPresenterCleanup.INSTANCE);
            RxSubscription fact = ans.refreshSubscription;
            if (fact != null && !fact.isUnsubscribed()) {
                fact.unsubscribe();
            }
            LiveRoomRecorder.getInstance().save(ans.roomRecord, ServerClock.now());
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        Fragment presenterFragment = getSupportFragmentManager().findFragmentById(LiveRes.id.live_container);
        // Back is ignored while the anchor's stream is running or the viewer's side panel is
        // ready; otherwise default handling closes the activity.
        if (presenterFragment instanceof LiveFrag && ((LiveFrag) presenterFragment).isLiveStarted()) {
            return;
        }
        if (presenterFragment instanceof RoomFrag && ((RoomFrag) presenterFragment).isSideReady()) {
            return;
        }
        super.onBackPressed();
    }

    public static void bindClickListener(View view, View.OnClickListener listener) {
        if (listener != null) {
            // Wrapping goes through LiveActClickAction; a null listener clears any listener set
            // before.
            view.setOnClickListener(new LiveActClickAction(listener));
        } else {
            view.setOnClickListener(null);
        }
    }

    public static void downloadResources(final Act act, Action0 success) {
        // Without storage permission, the download waits on the permission flow;
        // LiveActStoragePermissionAction carries the success action forward.
        if (!PermissionHelper.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionHelper.request(act, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new LiveActStoragePermissionAction(act, success), false, true);
        } else {
            final Dialog loadingDialog = act.createLoadingDialog("正在下载直播资源");
            // The dialog can be cancelled, and dismissDialog then skips the success action because
            // the dialog is no longer showing.
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(true);
            loadingDialog.show();
            // Only the missing part is loaded. If resources are missing but the SDK is loaded,
            // resources are fetched and zipped with a ready Signal; in the reverse case, only the
            // SDK loads. In every other case, both missing or both ready, both loads run.
            Observable onlyResources = act.bindToLifecycle(!LiveResources.isReady() && LiveSdkHelper.isLoaded() ?
                    Observable.zip(PutongApp.modules.feed.loadLiveResources(), Observable.just(Signal.INSTANCE), LiveActZipFunction.INSTANCE) :
                    LiveResources.isReady() && !LiveSdkHelper.isLoaded() ?
                            Observable.zip(Observable.just(Signal.INSTANCE), LiveSdkHelper.load(), LiveActZipFunction.INSTANCE) :
                            Observable.zip(PutongApp.modules.feed.loadLiveResources(), LiveSdkHelper.load(), LiveActZipFunction.INSTANCE));

            LiveActResourcesLoadedAction onLoaded = new LiveActResourcesLoadedAction(loadingDialog, success);
            String trace = ErrorTrace.describe(new Exception());
            onlyResources.subscribe(new ResultSubscriber(trace, onLoaded));
        }
    }

    public static void startDefault(Act act) {
        startInternal(act, false, false);
    }

    public static void reloadLiveInfo(Act act, boolean forLiveSquareActivity) {
        fetchLiveInfo(act, forLiveSquareActivity);
    }

    public static void resetFetchingFlag() {
        fetchingLiveInfo = false;
    }

    /**
     * Clears the in-flight guard first so the user can retry. API error 41026 shows an explanatory
     * dialog, other API codes show nothing, and non-API errors show the start-failed toast.
     */
    public static void onStartError(Act act, boolean forLiveSquareActivity, Throwable err) {
        fetchingLiveInfo = false;
        if (err instanceof NetworkErrors.Api.ApiException) {
            if (((NetworkErrors.Api.ApiException) err).code == 41026) {
                Dialog2.Builder builder = new Dialog2.Builder(act);
                builder.activity = act;
                builder.content("您的入会申请正在审核中，请等待审核完成后开播")
                        .positiveText("知道了").show();
            }
        } else {
            ToastUtil.showRes(LiveRes.string.live_start_failed);
        }
        // When launched from the live square activity, the caller is closed on failure too.
        if (forLiveSquareActivity) {
            act.finish();
        }
    }

    public static void startAnchorLive(Act act, boolean forLiveSquareActivity, CombinedResult createSchoolLiveData) {
        // Clears the guard, then opens this activity in anchor mode with CLEAR_TOP.
        fetchingLiveInfo = false;
        Intent intent = new Intent(act, LiveAct.class);
        intent.putExtra("is_anchor", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        act.startActivity(intent);
        if (forLiveSquareActivity) {
            act.finish();
        }
    }

    public static void prepareLiveStream(final RxSubscriber getMediaConfigSuccess) {
        LiveApi api = LiveServices.api;
        // The decoded string is the cache key under which api.cached stores the mapped config
        // response.
        String decoded = LiveApi.decode(2281, 20, '\0').intern();
        MediaConfigCall configCall = MediaConfigCall.INSTANCE;
        ApiRequest request = new ApiRequest(configCall);
        Observable response = (Observable) ApiClient.instance.execute(request);
        LiveApiMapper mapper = new LiveApiMapper(api);
        // The raw config response is mapped by LiveApiMapper before caching, and the pass-through
        // operator is lifted over the cached stream.
        OnSubscribeMap mapped = new OnSubscribeMap<>(response, mapper);
        Observable cached = api.cached(decoded, Observable.unsafeCreate(mapped));
        PassThroughOperator operator = PassThroughOperator.instance();
        Observable lifted = cached.lift(operator);
        // The config result is delayed 500 ms on the computation scheduler, then delivered on the
        // main thread. getMediaConfigSuccess is told on completion, and errors are passed on to
        // getMediaConfigSuccess.
        Observable ready = lifted
                .delay(500L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE)
                .doOnCompleted(new LiveActCompleteAction(getMediaConfigSuccess))
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        getMediaConfigSuccess.onError(t);
                    }
                })
                .onErrorResumeNext(Observable.empty());
        EmptyActions.Empty onNext = EmptyActions.empty();
        ValueCallback onError = InternalHandlers.ERROR_NOT_IMPLEMENTED;
        EmptyActions.Empty onCompleted = EmptyActions.empty();
        ready.subscribe(new ActionSubscriber(onNext, onError, onCompleted));
    }

    public static void initLive(final LiveAct act, Bundle savedInstanceState) {
        // Window setup runs before the anchor or viewer variant adjusts it; the viewer variant
        // receives true and the anchor variant false.
        act.setupWindow();

        if (act.anchorMode) {
            act.setupAnchorWindow(false);
        } else {
            act.setupViewerWindow(true);
        }

        // Live info is fetched only when the media config is not yet set up for the current token.
        // take(1) ends the request after the first response, and LiveActLiveInfoAction handles it.
        if (!MediaConfigHelper.isConfigured("demoapp", AccountInfo.getUserToken())) {
            Observable liveInfo = act.bindToLifecycle(LiveServices.infoApi.getLiveInfo(true)).take(1);
            LiveActLiveInfoAction onLiveInfo = new LiveActLiveInfoAction(act);
            LiveActIgnoreErrorAction onError = LiveActIgnoreErrorAction.INSTANCE;
            String trace = ErrorTrace.describe(new Exception());
            act.liveInfoSubscription = liveInfo.subscribe(new ResultSubscriber(trace, onLiveInfo, onError));
        }

        // On restore the system brings back the old fragment, so it is removed. A fresh start
        // instead emits on the state subject that onCreated subscribed to.
        if (savedInstanceState != null) {
            act.replaceRoomFragment();
        } else {
            liveStateSubject.onNext(Signal.INSTANCE);
        }
    }

    public static void cancelRoomSubscription(LiveAct act) {
        RxSubscription fact = act.roomSubscription;
        // Guarded so an empty or already-cancelled subscription is left alone.
        if (fact != null && !fact.isUnsubscribed()) {
            fact.unsubscribe();
        }
    }

    public static void changeAudioFocus(EventType2 audioFlag) {
        // RESUMED requests transient audio focus for the music stream and PAUSED abandons it; any
        // other event type is ignored. Both calls pass a null listener.
        if (audioFlag == EventType2.RESUMED) {
            AudioManager audioManager = (AudioManager) PutongApp.app.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
        } else if (audioFlag == EventType2.PAUSED) {
            AudioManager audioManager = (AudioManager) PutongApp.app.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.abandonAudioFocus(null);
            }
        }
    }

    public static void onDataReady(final LiveAct act, Signal value) {
        act.replaceRoomFragment();
    }

    public static void setupMediaConfig(LiveAct act, LiveInfoResponse getLiveInfoResponse) {
        // Cancels the live-info request first, since its response is already being handled here.
        RxSubscription subscription = act.liveInfoSubscription;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        String userId = getLiveInfoResponse.data.user.id;
        String appKey = AppInfo.getAppKey(PutongApp.app);
        String userToken = AccountInfo.getUserToken();
        String appSrc = AppInfo.getChannel(PutongApp.app);
        MediaConfigManager manager = MediaConfigManager.getInstance();
        MediaConfigHelper$5 callback = new MediaConfigHelper$5(null);
        // a new token invalidates the configs cached for the previous one
        if (!TextUtils.isEmpty(userToken) && !userToken.equals(manager.lastToken)) {
            manager.cache.clear();
        }
        MediaConfigManager.getInstance().init("demoapp", userId, userToken);
        manager.appKey = appKey;
        manager.channel = appSrc;
        manager.sdkVersion = "2.0.3_0330";
        manager.callback = callback;

        // The cache key joins the fixed app name with the user id; for user "42" it is
        // "demoapp42".
        String fileKey = "demoapp" + userId;
        // A cached config is applied at once. Otherwise it is fetched asynchronously over HTTP,
        // and MediaConfigManager$3 receives it together with the same key.
        if (manager.cache.containsKey(fileKey)) {
            Logs.d("MediaCfg", "containsKey");
            manager.applyConfig(manager.cache.get(fileKey));
        } else {
            Logs.d("MediaCfg", "getMediaConfig");
            try {
                MediaHttpClient httpClient = MediaHttpClient.Holder.get();
                HttpRequest request = manager.buildRequest();
                MediaConfigManager$3 configCallback = new MediaConfigManager$3(manager, fileKey);
                HttpCall.create(httpClient.client, request, false).enqueue(configCallback);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void addLiveFragment(LiveAct act) {
        SupportFragmentManager fm = act.getSupportFragmentManager();
        SupportFragmentTransaction ft = fm.beginTransaction();

        LiveBaseFrag page;
        // The fragment tag is the class's simple name, which replaceRoomFragment relies on. Viewer
        // pages get the tag and source fields read in onInit.
        if (act.anchorMode) {
            page = LiveFrag.newInstance();
        } else {
            page = RoomFrag.newInstance(act.liveTag, act.fromFw, act.liveFrom, act.recommendCategory, act.fromLiveSquare);
        }

        String fragName = page.getClass().getSimpleName();
        ft.add(LiveRes.id.live_container, page, fragName);
        ft.commit();

    }

    public static void onPermissionResult(LiveAct act, PermissionChecker.Failure permissionResult) {
        // Only a GoToSettingPage outcome re-arms the check, so the next onStarted asks again after
        // the user returns from settings.
        if (permissionResult == PermissionChecker.Failure.GoToSettingPage) {
            act.needPermissionCheck = true;
        }
    }

    /**
     * Emits exactly one Signal and then completes, acting as a one-shot source.
     */
    public static void emitEmptyAndComplete(RxSubscriber subscriber) {
        subscriber.onNext(Signal.INSTANCE);
        subscriber.onCompleted();
    }

    /**
     * Static, so the 500 ms window is shared by every throttled view in the process.
     */
    private static long lastClickTime;
    public static void throttleClick(final View.OnClickListener click, View v) {
        // A click is passed on only if more than 500 ms of uptime have passed since the last
        // accepted one. With a last click at 1000, a click at 1400 is dropped and one at 1600 goes
        // through.
        if (SystemClock.uptimeMillis() - lastClickTime > 500) {
            lastClickTime = SystemClock.uptimeMillis();
            click.onClick(v);
        }
    }

    public static void onPermissionGranted(final Act act, final Action0 success, boolean settingBack, PermissionChecker.Failure permissionResult) {
        // The download is retried only when the grant comes back from the settings page; other
        // grants do nothing here.
        if (settingBack) {
            downloadResources(act, success);
        }
    }

    public static void dismissDialog(final Dialog loadingDialog, final Action0 success, CombinedResult f) {
        // The success action runs only if the loading dialog is still showing, so a dialog the
        // user cancelled drops the continuation.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            success.run();
        }
    }

    /**
     * Errors from the live-info request are dropped.
     */
    public static void ignoreError(Throwable t) {

    }
}
