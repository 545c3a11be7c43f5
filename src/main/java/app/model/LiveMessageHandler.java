/*
 * Reacts to each live control message by its type, calling into RoomPlayPresenter and its room
 * model. Start and recover re-enter the room tagged "start" or "recover". Pause and stop push a
 * new LiveState into the model's liveStateSubject. Multi-device and boot messages leave the room,
 * finish the hosting activity and show a dialog with a fixed text. Unknown types are ignored.
 */
package app.model;

import com.p1.mobile.putong.newui.live.LiveDialogAct;

public final class LiveMessageHandler implements Action1 {
    
    private final RoomPlayPresenter presenter;
    
    public LiveMessageHandler(RoomPlayPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final void call(Object arg0) {
        RoomPlayPresenter presenter = this.presenter;
        MessageData message = (MessageData)arg0;
        switch (message.type) {
            case MSG_TYPE_LIVE_START:
                presenter.enterRoom(message.extra, null, "start", false);
                break;
            case MSG_TYPE_LIVE_RECOVER:
                presenter.enterRoom(message.extra, null, "recover", false);
                break;
            case MSG_TYPE_LIVE_PAUSE: {
                LiveRoomModel roomModel = presenter.roomModel;
                LiveState state = LiveState.Suspended;
                roomModel.liveStateSubject.onNext(state);
                break;
            }
            case MSG_TYPE_LIVE_FORBIDDEN_MULTIDEVICE: {
                // message.visible picks which of the two fixed texts is shown.
                String text = message.visible ? "\u5df2\u5728\u5176\u4ed6\u8bbe\u5907\u5f00\u542f\u76f4\u64ad"
                        : "\u5df2\u5728\u5176\u4ed6\u8bbe\u5907\u8fdb\u5165\u76f4\u64ad\u95f4";
                // The room is left through the model first, then the activity is finished and the
                // dialog shown.
                presenter.roomModel.exitRoom(presenter.roomModel.getRoom());
                presenter.roomFrag.act().finish();
                LiveDialogAct.show(presenter.roomFrag.act(), "", text);
                break;
            }
            case MSG_TYPE_LIVE_STOP:
            case MSG_TYPE_LIVE_FORCE_STOP: {
                // before playback has started the stop is only remembered
                if (!presenter.playStarted && presenter.roomModel.getLiveState() != LiveState.Suspended) {
                    presenter.pendingStop = true;
                    break;
                }
                // Once playback has started, or the room is already suspended, both stop types end
                // the live by pushing LiveEnd.
                LiveRoomModel roomModel = presenter.roomModel;
                LiveState state = LiveState.LiveEnd;
                roomModel.liveStateSubject.onNext(state);
                break;
            }
            case MSG_TYPE_LIVE_BOOT:
                presenter.roomModel.exitRoom(presenter.roomModel.getRoom());
                presenter.roomFrag.act().finish();
                LiveDialogAct.show(presenter.roomFrag.act(), "", "\u60a8\u5df2\u88ab\u7ba1\u7406\u5458\u8e22\u51fa\u623f\u95f4");
                break;
            default:
                break;
        }
    }
}
