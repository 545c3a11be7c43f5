/*
 * Runs the broadcaster's side of a live room, linking a LiveRoomView and a LiveSession to a
 * PushController that streams from a BeautyCameraController. startPush asks the server to start or
 * reload the live and hands the outcome to StartPreviewSuccess or StartPreviewError. startPusher,
 * also run from pushListener's onFinish, starts the stream on the current room's push URL. The
 * pusher callbacks and onError turn outcomes into control visibility, error messages, dialogs and
 * tracked events. Server requests pass through bindLifecycle with the view's fragment, and the
 * session's stateSubject supplies the play state that the end, reconnect and preview checks read.
 */
package app.model;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.R;

import java.util.List;
import rx.Observable;

public final class LivePushController {

    /**
     * Camera source that startPusher hands to pusher.startLive as the stream's input; it is
     * created once, in the constructor.
     */
    public final BeautyCameraController pushSink;

    /**
     * When set, onReady shows the permission dialog with a settings button instead of the network
     * error; hasPermissionIssue reports it.
     */
    boolean permissionIssue;
    /**
     * Pusher callbacks given to LivePusher in the constructor; most of them hide the controls and
     * then either show an error message or hide the error view.
     */
    private PushController.PushCallback pushListener = new PushController.PushCallback() {
        @Override
        public final void onResume() {
            LivePushController.this.view.setControlsVisible(false);
            LiveRoomView view = LivePushController.this.view;
            // errorView may be null, so it is checked before it is hidden; the same check appears
            // in onPause and startLive.
            if (view.errorView != null) {
                ViewUtils.setVisible(view.errorView, false);
            }
        }

        @Override
        public final void onPause() {
            // Tracked parameters come from the current room's push URL and id, so a current room
            // with a stream URL must be set.
            List<Pair3<String, String>> params = LiveAnalyticsUtil.buildStreamParams(LivePushController.this.session.getCurrentRoom().streamUrl.pushUrl, LivePushController.this.session.getCurrentRoom().id);
            PutongApp.eventTracker.track("live.push.start.end", params);
            LivePushController.this.view.setControlsVisible(false);
            LiveRoomView view = LivePushController.this.view;
            if (view.errorView != null) {
                ViewUtils.setVisible(view.errorView, false);
            }
        }

        @Override
        public final void onSuccess(Bundle statusData) {
            LivePushController.this.view.setControlsVisible(false);
            LivePushController.this.view.showErrorMessage("服务暂时不可用，请稍后再试");
        }

        @Override
        public final void onFinish() {
            // startPusher stops any running push before starting a new one, so this callback
            // restarts the stream rather than adding a second one.
            LivePushController.this.startPusher();
        }

        // Reports push statistics at most once every 20 seconds.
        @Override
        public final void onNetStatus(Bundle statusData) {
            // elapsedRealtime counts from boot and is not moved by wall-clock changes.
            // lastNetStatusTime starts at 0, so the first status is reported unless the device
            // booted under 20 seconds ago.
            long time = SystemClock.elapsedRealtime();
            if (time - LivePushController.this.lastNetStatusTime > 20000L) {
                LivePushController.this.lastNetStatusTime = time;

                List<Pair3<String, String>> params = LiveAnalyticsUtil.buildStreamParams(LivePushController.this.session.getCurrentRoom().streamUrl.pushUrl, LivePushController.this.session.getCurrentRoom().id);

                // The pusher's status values are appended to the URL and room parameters, so one
                // event carries both.
                params.addAll(LiveAnalyticsUtil.buildStatsParams(statusData));
                PutongApp.eventTracker.track("live.push.state", params);
            }
        }

        @Override
        public final void onReady(Bundle statusData) {
            // With permissionIssue set, the dialog's settings button runs StreamStartRunnable, and
            // the method returns before the controls are hidden.
            if (LivePushController.this.permissionIssue) {
                Act act = LivePushController.this.view.fragment.getHostActivity();
                Dialog2.Builder builder = new Dialog2.Builder(act);
                builder.activity = act;
                builder.setMessage("直播需要开启读写手机存储、相机、录音等权限，请到设置页开启相关权限")
                        .setTitle("获取权限失败").setNegativeTextOnly(PutongApp.resources.getString(R.string.cancel))
                        .setPositiveButtonText(PutongApp.resources.getString(R.string.settings), new StreamStartRunnable(LivePushController.this)).buildAndShow();
                return;
            }
            LivePushController.this.view.setControlsVisible(false);
            LivePushController.this.view.showErrorMessage("网络异常，请检查网络连接");
        }

        @Override
        public final void onStop() {
            ToastUtil.showToast("当前网络卡顿");
        }

        @Override
        public final void onStart() {
            LivePushController.this.view.setControlsVisible(false);
            LivePushController.this.view.showErrorMessage("服务异常，请稍后重试");
        }

        @Override
        public final void onDestroy() {
            // With no network connection, the controls stay hidden and an error is shown;
            // otherwise the controls are shown again.
            if (!NetworkUtil.isConnected()) {
                LivePushController.this.view.setControlsVisible(false);
                LivePushController.this.view.showErrorMessage("网络异常，请检查网络链接");
                return;
            }
            LivePushController.this.view.setControlsVisible(true);
        }
    };

    /**
     * Screen this controller draws on; its fragment supplies the host activity for dialogs and
     * loading, and the binding used by bindLifecycle.
     */
    LiveRoomView view;
    /**
     * Source of the current room, the live status and stateSubject, which the checks below read.
     */
    LiveSession session;
    /**
     * Streams pushSink to the room's push URL and reports back through pushListener.
     */
    final PushController pusher;
    /**
     * Starts at -1; resumeLive sets it to 1.
     */
    int startStep = -1;
    /**
     * Time of the last reported net status, in elapsedRealtime milliseconds; it is 0 until the
     * first report.
     */
    long lastNetStatusTime;
    boolean resumed;
    /**
     * Read by LiveMsgHandler: a stop message that arrives while this is set does not end the live.
     */
    boolean stopRequested;
    /**
     * LiveMsgHandler sets this before it emits an end state for a force-stop, a plain stop or a
     * visible multi-device message.
     */
    boolean forceStopped;

    /**
     * Observable.create hands the work to BindingOnSubscribe, together with the fragment and an
     * ObservableSupplier over the source, when the result is subscribed.
     */
    final <T> Observable<T> bindLifecycle(Observable<T> observable) {
        Frag fragment = this.view.fragment;
        ObservableSupplier lifecycleSource = new ObservableSupplier(fragment, observable);
        return Observable.create(new BindingOnSubscribe(fragment, lifecycleSource));
    }

    /** bindLifecycle, under the name LiveRoomView calls it by. */
    final <T> dWe<T> bind(Observable<T> observable) {
        return dWe.of(bindLifecycle(observable));
    }

    /**
     * The loading message is shown first, then one request is chosen. With restart, the room's
     * live state is reloaded. With an idle session, a new live is created and flat-mapped through
     * ClientFunc. Otherwise the current status is started with the chat-open flag.
     * StartPreviewSuccess or StartPreviewError handles the outcome.
     */
    final void startPush(boolean restart) {
        this.view.fragment.getHostActivity().showLoading("正在准备中，请稍等...");
        Observable request;
        if (restart) {
            request = PutongApp.userSession.getLiveState(this.session.getCurrentRoom().id);
        } else if (this.session.isIdle()) {
            request = this.session.startLive().flatMap(new ClientFunc(this));
        } else {
            request = PutongApp.userSession.startLive(this.session.getCurrentStatus().id, this.view.isChatOpen());
        }

        this.bindLifecycle(request).subscribe(new StartPreviewSuccess(this), new StartPreviewError(this));
    }

    /**
     * True only while the session's state reports loading; tryEndLive accepts this or
     * canReconnect.
     */
    final boolean canEndLive() {
        return this.session.currentState().isLoading();
    }

    /**
     * True while the state is paused; onError then attaches PreviewStopCall to the interruption
     * dialog.
     */
    final boolean canReconnect() {
        return this.session.currentState().isPaused();
    }

    /**
     * Sets startStep to 1 and asks the server to resume the current room; ConnectedSubscriber
     * handles success and ResetStateSubscriber handles errors.
     */
    final void resumeLive() {
        this.startStep = 1;
        PutongApp.userSession.resumeLive(this.session.getCurrentRoom().id, false).subscribe(new ConnectedSubscriber(this), new ResetStateSubscriber(this));
    }

    /**
     * pushListener is a field initializer and is therefore set before this body runs, so
     * LivePusher gets a non-null callback.
     */
    LivePushController(LiveRoomView view, LiveSession session) {
        this.view = view;
        this.session = session;
        this.pushSink = new BeautyCameraPresenter();
        this.pusher = new LivePusher(this.pushListener);
    }

    /**
     * Only two pairs act: RESTART_PUSH with code 2 sets the session's room again and calls
     * startPush(true), and RESUME_PUSH with code 4 resumes the live. For example, RESTART_PUSH
     * with code 4 does nothing.
     */
    final void onPushEvent(int code, EventType2 eventType) {
        if (eventType == EventType2.RESTART_PUSH && code == 2) {
            LiveRoom room = this.session.getCurrentRoom();
            this.session.setRoom(room);
            this.startPush(true);
        } else if (eventType == EventType2.RESUME_PUSH && code == 4) {
            this.resumeLive();
        }
    }

    final void startPusher() {
        // A running push is stopped first, so only one stream is pushed at a time.
        if (this.pusher.isPushing()) {
            this.pusher.stopLive();
        }

        final LiveRoom room = this.session.getCurrentRoom();
        int result = this.pusher.startLive(this.pushSink, room.streamUrl.pushUrl);
        // Any nonzero result counts as failure: the code is tracked with the stream parameters and
        // the service error is shown. A zero result only tracks the start.
        if (result != 0) {
            List stats = LiveAnalyticsUtil.buildStreamParams(room.streamUrl.pushUrl, room.id);
            stats.add(CollectionUtils.pairOf("code", String.valueOf(result)));
            PutongApp.eventTracker.track("live.push.error.occur", stats);
            this.view.setControlsVisible(false);
            this.view.showErrorMessage("服务异常，请稍后重试");
        } else {
            PutongApp.eventTracker.track("live.push.start.begin", LiveAnalyticsUtil.buildStreamParams(room.streamUrl.pushUrl, room.id));
        }
    }

    /**
     * Shows the controls and hides the error view, then loads the account's live room.
     * PushStartHandler decides whether to push again or to end.
     */
    final void startLive() {
        this.view.setControlsVisible(true);
        LiveRoomView view = this.view;
        if (view.errorView != null) {
            ViewUtils.setVisible(view.errorView, false);
        }
        this.bindLifecycle(PutongApp.userSession.getLiveRoom(PutongApp.accountManager.getAccountId())).subscribe(new PushStartHandler(this), new LiveErrorHandler(this));
    }

    /**
     * The error view's confirm button: startLive brings the controls back, hides the error view
     * and loads the live room again.
     */
    final void onErrorConfirmed() {
        this.startLive();
    }

    final void confirmEnd() {
        // In preview the activity just closes; otherwise a dialog asks first, and EndLiveTask runs
        // when ending is confirmed.
        if (this.session.currentState().isPreview()) {
            this.view.fragment.getHostActivity().finish();
        } else {
            Act act = this.view.fragment.getHostActivity();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.setMessage("是否结束直播？").setPositiveButtonText("结束直播", new EndLiveTask(this)).setNegativeTextOnly("取消").buildAndShow();
        }
    }

    final void finishLive() {
        this.view.fragment.getHostActivity().hideLoading();
        // The check keeps an already-ended session from getting a second EndState.
        if (!this.session.currentState().isEnded()) {
            this.session.stateSubject.onNext(EndState.INSTANCE);
        }
    }

    /**
     * For API errors the code picks a message. 41008 and 41020 use the server's own message. 41000
     * and 41002 use an interruption text, plus PreviewStopCall when reconnect is possible. 41010
     * loads the account for JailedHandler and shows no dialog. 41005, 41009, 41014, 41015, 41017
     * and 41018 use fixed texts.
     */
    public final void onError(Throwable error) {
        this.view.fragment.getHostActivity().hideLoading();
        if (error instanceof ApiErrorException) {
            ApiErrorException apiError = (ApiErrorException) error;
            PreviewStopCall stopCall = null;
            String message = "";
            int code = apiError.code;
            if (code != 41008 && code != 41020) {
                if (code != 41000 && code != 41002) {
                    if (code == 41010) {
                        this.bindLifecycle(PutongApp.userSession.getAccount(PutongApp.accountManager.getAccountId())).subscribe(new JailedHandler(this), new LiveErrorHandler(this));
                        return;
                    }

                    if (code == 41005) {
                        message = "当前房间出错，请稍后再试~";
                    } else if (code != 41014 && code != 41017 && code != 41018) {
                        if (code == 41015) {
                            message = "当前乐聊头像未通过审核，请更改后再开播";
                        } else if (code == 41009) {
                            message = "已在其他设备开播，请退出后重新尝试";
                        }
                    } else {
                        message = "当前账号异常暂时无法开播";
                    }
                } else {
                    message = "直播已中断，请重新开播";
                    if (this.canReconnect()) {
                        stopCall = new PreviewStopCall(this);
                    }
                }
            } else {
                message = apiError.getMessage();
            }

            // An empty message falls through to the network toast, as does any non-API error. For
            // example, code 41003 matches no branch, leaves the message empty and shows the toast.
            if (!TextUtils.isEmpty(message)) {
                Act act = this.view.fragment.getHostActivity();
                Dialog2.Builder builder = new Dialog2.Builder(act);
                builder.activity = act;
                // The dialog cannot be cancelled. NullSafeRunnable wraps stopCall, which stays
                // null except for 41000 and 41002 while canReconnect holds.
                builder.setMessage(message).setCancelable(false).setPositiveButtonText("确认", new NullSafeRunnable(stopCall)).buildAndShow();
                return;
            }
        }
        ToastUtil.showErrorToast("网络异常，请稍后再试~");
    }

    public final boolean tryEndLive() {
        boolean handled;
        // The result is true only when confirmEnd was shown, which happens while ending or
        // reconnecting is possible.
        if (!this.canEndLive() && !this.canReconnect()) {
            handled = false;
        } else {
            this.confirmEnd();
            handled = true;
        }
        return handled;
    }

    public final boolean hasPermissionIssue() {
        return this.permissionIssue;
    }
}
