/*
 * Reacts to the session's play-state changes for the push controller. Every state updates the
 * room-id watermark. State 4 opens the end screen or a dialog and then finishes the host activity,
 * while state 2 hides the control view, shows the mic panel, enters the room and starts the
 * pusher. Other states change only the watermark.
 */
package app.model;

import com.p1.mobile.putong.newui.live.LiveDialogAct;
import com.p1.mobile.putong.newui.live.LiveEndAct;

import app.model.dWB;

final class LiveStateSubscriber implements dWB {

  private final LivePushController owner;

  public LiveStateSubscriber(LivePushController owner) {
    this.owner = owner;
  }

  @Override
  public final void call(final Object arg) {
    final LivePushController self = this.owner;
    final PlayState state = (PlayState) arg;

    // Handle water mark visibility
    if (state.state != 1) {
      // State 1 hides the watermark but still writes the current anchor id into it; every other
      // state shows it.
      self.view.setWaterMarkVisible(true);
    } else {
      self.view.setWaterMarkVisible(false);
      self.view.setWaterMarkUserId(self.session.getCurrentAnchor().id);
    }

    switch (state.state) {
      case 4: {
        // startStep is set to 5 before the activity finishes.
        self.startStep = 5;

        final EndState endState = (EndState) state;

        final String url = endState.playUrl;
        // With auto-play, LiveEndAct opens with the room info and play URL; otherwise
        // LiveDialogAct shows the URL. Either way the host activity then finishes.
        if (endState.getAutoPlay()) {
          self.view.fragment.getHostActivity()
              .startActivity(LiveEndAct.newIntent(self.view.fragment.getHostActivity(),
                  self.session.getRoomInfo(), url));
        } else {
          LiveDialogAct.show(self.view.fragment.getHostActivity(), "", url);
        }

        self.view.fragment.getHostActivity().finish();
        break;
      }
      case 2: {
        // Start pusher
        final LiveRoomView view = self.view;

        ViewUtils.setVisibleOrGone(view.controlView, false);
        ViewUtils.setShown(view.micPanel, true);

        // The toast appears only when NetworkUtil reports a mobile connection.
        if (NetworkUtil.isMobile()) {
          ToastUtil.show("正在使用手机流量直播", false, true);
        }

        // The anchor enters the room before the pusher starts.
        self.session.enterRoom(true, self.session.getRoomInfo());
        self.startPusher();

        break;
      }
    }
  }
}
