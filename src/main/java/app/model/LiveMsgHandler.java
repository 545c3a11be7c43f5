/*
 * Routes each live message to a LivePushController by its type, setting the controller's
 * forceStopped flag and pushing end states into its session's stateSubject. A force-stop ends the
 * live with the message's own text. A plain stop ends it only when this controller did not request
 * the stop. A system message appears in a one-button dialog. A multi-device notice ends the live
 * when visible; otherwise the room is resumed. Other types are ignored.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.android.app.Act;

final class LiveMsgHandler implements Action1 {

    private final LivePushController controller;

    public LiveMsgHandler(LivePushController controller) {
        this.controller = controller;
    }

    @Override
    public final void call(Object value) {
        LivePushController controller = this.controller;
        MessageData message = (MessageData) value;
        switch (message.type) {
            case MSG_TYPE_LIVE_FORCE_STOP:
                controller.forceStopped = true;
                controller.session.stateSubject.onNext(new EndState(message.content, true));
                break;
            case MSG_TYPE_LIVE_STOP:
                // A stop that arrives while stopRequested is set needs no end state here; any
                // other stop sets forceStopped and ends the live with a fixed text.
                if (!controller.stopRequested) {
                    controller.forceStopped = true;
                    controller.session.stateSubject.onNext(new EndState("已在其他设备开启直播", true));
                }
                break;
            case MSG_TYPE_LIVE_SYSTEM_MSG: {
                String content = message.content;
                EmptyRunnable emptyAction = EmptyRunnable.INSTANCE;
                // Empty or null system text shows no dialog; the dialog's button runs the no-op
                // EmptyRunnable.
                if (TextUtils.isEmpty(content)) {
                    break;
                }
                Act act = controller.view.fragment.getHostActivity();
                Dialog2.Builder builder = new Dialog2.Builder(act);
                builder.activity = act;
                builder.setMessage(content).setNegativeButtonText("好的", new CallRunnable(emptyAction)).buildAndShow();
                break;
            }
            case MSG_TYPE_LIVE_FORBIDDEN_MULTIDEVICE:
                if (!message.visible) {
                    // For a hidden notice the current room is resumed instead of ended;
                    // OtherDeviceAction gets the result and IgnoreErrorAction gets any error.
                    controller.bindLifecycle(PutongApp.userSession.resumeLive(controller.session.getCurrentRoom().id, false)).subscribe(new OtherDeviceAction(controller), IgnoreErrorAction.INSTANCE);
                    break;
                }
                controller.forceStopped = true;
                controller.session.stateSubject.onNext(new EndState("已在其他设备开启直播", false));
                break;
            default:
                break;
        }

    }
}
