/*
 * Prepares a live room for publishing and starts it. The constructor wires every stream at once:
 * player states, the stored or fetched live state, started lives, room info and stateSubject pairs
 * each go to their own handler. stateSubject carries a resume flag with a LiveRoom; ResumeTask
 * pushes to it and PlayerStateHandler completes it. publishLive checks the title, then loads the
 * state, starts the live, fetches room info and updates the title.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.subjects.BehaviorSubject;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;

public final class LivePublishPresenter {
    /**
     * Set to true by publishLive right after the progress dialog appears.
     */
    boolean preparing;
    /**
     * When true, ResumeSelector passes the room on instead of calling DataSource.finishLive.
     */
    boolean resumeBlocked;

    LiveCameraCallbacks navigator;
    LiveControlView view;
    Frag frag;
    LiveSession model;
    TimeQuota quota;
    Dialog2 interruptDialog;
    LiveConfig liveConfig;

    /**
     * When non-null, loadLiveState returns it instead of fetching.
     */
    LiveRoom cachedState;

    /**
     * Latest (flag, room) pair. isInterrupted reads the flag, and ResumeSelector maps each pair;
     * as a BehaviorSubject it replays the last pair to new subscribers.
     */
    BehaviorSubject<Pair3<Boolean, LiveRoom>> stateSubject = BehaviorSubject.create();
    /**
     * Incremented by ResumeTask each time it pushes a pair.
     */
    int resumeCount = 0;

    public LivePublishPresenter(Frag frag, LiveSession model, LiveControlView view, LiveCameraCallbacks navigator) {
        this.frag = frag;
        this.model = model;
        this.view = view;
        this.navigator = navigator;

        Observable stateChanges = this.model.stateSubject.lift(OperatorDistinctUntilChanged.instance());
        // Each distinct PlayState is replaced by its snapshot before PlayerStateHandler sees it.
        this.bindToFrag(stateChanges).map(PlayerStateMapper.INSTANCE).subscribe(new PlayerStateHandler(this));
        Observable<LiveRoom> first = this.bindToFrag(this.loadLiveState());
        // OnSubscribeFilter acts as filter: only rooms PreviewRoomFilter accepts reach
        // ShowRoomAction, and failures go to ResetPushingAction.
        Observable.unsafeCreate(new OnSubscribeFilter<>(first, new PreviewRoomFilter(this)))
                .subscribe(new ShowRoomAction(this), new ResetPushingAction(this));
        // startLive results pass only while IsPreviewFunc accepts them, then SwitchCameraFunc maps
        // each to an inner Observable.
        Observable startLive = Observable.unsafeCreate(new OnSubscribeFilter<>(this.model.startLive(), new IsPreviewFunc(this))).flatMap(new SwitchCameraFunc(this));
        // With an error action supplied, a failed start doesn't raise
        // OnErrorNotImplementedException.
        this.bindToFrag(startLive).subscribe(new LiveBellUpdateAction(this), EmptyAction2.INSTANCE);
        // Room info is bound first, then mapped by IsPreviewCheckFunc and filtered by
        // PreviewFilter before LiveInfoUpdater applies it.
        Observable second = this.bindToFrag(this.model.loadRoomInfo()).map(new IsPreviewCheckFunc(this));
        Observable.unsafeCreate(new OnSubscribeFilter<>(second, new PreviewFilter(this)))
                .subscribe(new LiveInfoUpdater(this));
        // ResumeSelector decides whether each pushed pair ends the room or passes it on.
        // ResumeRoomFilter then gates LiveReadyAction, and errors go to NetworkErrorAction.
        Observable resumed = this.bindToFrag(stateSubject.flatMap(new ResumeSelector(this)));
        Observable.unsafeCreate(new OnSubscribeFilter<>(resumed, new ResumeRoomFilter(this)))
                .subscribe(new LiveReadyAction(this), new NetworkErrorAction(this));
    }

    /**
     * Wraps the source in the fragment's ObservableSupplier and BindingOnSubscribe wrappers. Every chain here that is not
     * built on an already wrapped source goes through this.
     */
    protected final <T> Observable<T> bindToFrag(Observable<T> frag1) {
        Frag frag = this.frag;
        return Observable.create(new BindingOnSubscribe(frag, new ObservableSupplier(frag, frag1)));
    }

    final boolean isInterrupted() {
        if (stateSubject.hasValue()) {
            Object latest = NotificationLite.next(stateSubject.getValue());
            // True only when the latest pair's flag is false. Example: after ResumeTask pushes
            // (true, room), this returns false.
            return !(Boolean) ((Pair3) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null)).first;
        } else {
            return false;
        }
    }

    final void showInterruptDialog(final LiveRoom state) {
        final Act liveActivity = frag.getHostActivity();
        Dialog2.Builder builder = new Dialog2.Builder(liveActivity);
        builder.lifecycleCallback = liveActivity;
        // The dialog can't be cancelled, so a button must be chosen. The negative one runs
        // ResumeTask and the positive one StartLiveTask, both with this room; the reference lets
        // PlayerStateHandler close it.
        interruptDialog = builder.setMessage("上次直播意外中断，是否恢复上次直播？")
                .setNegativeButtonText("重新开播", new ResumeTask(this, state))
                .setPositiveButtonText("恢复直播", new StartLiveTask(this, state))
                .setCancelable2(false).buildAndShow();
    }

    private Observable<LiveRoom> loadLiveState() {
        if (cachedState == null) {
            // With no cached state, the state is fetched with the current account token and each
            // result passes through RoomAssigner.
            Observable liveState = DataSource.fetchLiveState(PutongApp.accountManager.currentToken());
            return Observable.unsafeCreate(new OnSubscribeMap<>(liveState, new RoomAssigner(this)));
        } else {
            return Observable.just(cachedState);
        }
    }

    static boolean isLiveActive(LiveRoom u) {
        // Both suspended and onlive count as active; any other status does not.
        return u.state == LiveStatus.suspended || u.state == LiveStatus.onlive;
    }

    final void publishLive() {
        // When the navigator already reports broadcasting, only the error toast is shown and
        // nothing starts.
        if (navigator.isBroadcasting()) {
            ToastUtil.showErrorToast("开播失败，请为示例应用开启摄像相机和录音权限");
        } else {
            String title = view.liveView.titleView.getText().toString();
            // Only a non-empty title is trimmed, and an all-space title stops here with a dialog.
            // Example: "  " shows the dialog, " Hi " continues as "Hi", and an empty title
            // continues unchanged.
            if (!TextUtils.isEmpty(title)) {
                title = title.trim();
                if (TextUtils.isEmpty(title)) {
                    Act act = frag.getHostActivity();
                    Dialog2.Builder builder = new Dialog2.Builder(act);
                    builder.lifecycleCallback = act;
                    builder.setMessage("直播间标题不能为全空格").setPositiveTextOnly("确定").buildAndShow();
                    return;
                }
            }
            // The progress dialog and preparing flag are set before any request is made.
            frag.getHostActivity().showProgress("正在准备中，请稍等...");
            preparing = true;
            // The state passes only while IsPreviewFunc accepts it. StartLiveFunc then starts the
            // live with the trimmed title, and StartedRoomInfoFunc loads the room info.
            Observable started = Observable.unsafeCreate(new OnSubscribeFilter<>(loadLiveState(), new IsPreviewFunc(this)))
                    .flatMap(new StartLiveFunc(this, title))
                    .flatMap(new StartedRoomInfoFunc(this));
            Observable room = Observable.unsafeCreate(new OnSubscribeMap<>(started, RoomNullCheck.INSTANCE));
            // Only this outer chain is bound to the fragment; StopPreviewAction handles success
            // and StartLiveError any failure along the way.
            bindToFrag(room.flatMap(new UpdateRoomTitleFunc(this, title)))
                    .subscribe(new StopPreviewAction(this), new StartLiveError(this));
        }
    }

    final boolean isTitleChanged(Collection2 collection) {
        // Compares against the untrimmed field text, and TextUtils.equals treats two nulls as
        // equal. Example: room title Hi against field text "Hi " counts as changed.
        return !TextUtils.equals(collection.title, view.liveView.titleView.getText().toString());
    }

    // Uses the default settings for an empty room, otherwise loads the room's configuration.
    static Observable loadLiveConfig(LivePublishPresenter presenter, Collection2 roomInfo) {
        Observable observable;
        if (Collection2.EMPTY.equals(roomInfo)) {
            LiveConfig config = LiveConfig.create();
            Object latest = NotificationLite.next(PutongApp.appConfig.liveModule.settingsSubject.getValue());
            LiveSettings settings = (LiveSettings) (NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null);
            // Falls back to 5 when settings or their live config are missing. Example: a countdown
            // of 3 gives 3, and no settings gives 5.
            config.countdown = settings != null && settings.liveConfig != null ? settings.liveConfig.countdown : 5;
            observable = Observable.just(config);
        } else {
            // For a real room, the config is fetched by its id and bound to the fragment.
            observable = presenter.bindToFrag(DataSource.fetchLiveConfig(roomInfo.id));
        }
        return observable;
    }
}
