package app.model;

import android.content.Context;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.live.livecover.LiveCoverAct;

import rx.Observable;

/**
 * The cover screen's logic: shows the room's cover (or the picture just picked) and uploads a new
 * one. oldRoomInfo and fromTag come from the launch intent.
 */
public final class LiveCoverPresenter implements Presenter {
  public final Act host;
  public final Context context;
  public LiveRoom oldRoomInfo;
  public String fromTag;
  public LiveCoverAct view;

  public LiveCoverPresenter(Act host, Context context) {
    this.host = host;
    this.context = context;
  }

  public final void attach(LiveCoverAct view) {
    this.view = view;
    view.bindPresenter(this);
  }

  /**
   * A picked picture is shown again as local; otherwise the room's current cover, if it has one.
   * The buttons get their clicks here, each through the screen's 500 ms debounce.
   */
  public final void onStart() {
    view.changeButton.setOnClickListener(new CoverClick(view, LiveCoverAct::openPicker));
    view.titleView.setOnClickListener(new CoverClick(view, LiveCoverAct::onCloseClick));
    view.submitButton.setOnClickListener(new CoverClick(view, LiveCoverAct::uploadCover));
    view.ruleView.setOnClickListener(new CoverClick(view, LiveCoverAct::openRule));
    if (view.changedPicture != null) {
      view.loadCoverImage(false, view.changedPicture.url);
    } else if (oldRoomInfo != null && oldRoomInfo.cover != null && oldRoomInfo.cover.media != null) {
      view.loadCoverImage(true, oldRoomInfo.cover.media.url);
    }
  }

  /** An empty room id names the room the screen was opened for. */
  public final Observable<LiveRoom> upload(String roomId, String mediaId) {
    if (roomId.isEmpty() && oldRoomInfo != null) {
      roomId = oldRoomInfo.id;
    }
    return PutongApp.userSession.live.uploadCover(roomId, mediaId);
  }

  public final <T> Observable<T> bindToLifecycle(Observable<T> source) {
    return host.bindToLifecycle(source);
  }

  /** One of the screen's click handlers, run through its debounce. */
  private static final class CoverClick implements View.OnClickListener {
    private final LiveCoverAct act;
    private final Handler handler;

    CoverClick(LiveCoverAct act, Handler handler) {
      this.act = act;
      this.handler = handler;
    }

    @Override
    public void onClick(View view) {
      LiveCoverAct.debounceClick(act, v -> handler.onClick(act, v), view);
    }
  }

  private interface Handler {
    void onClick(LiveCoverAct act, View view);
  }
}
