package app.model;

import android.content.Context;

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

  /** A picked picture is shown again as local; otherwise the room's current cover, if it has one. */
  public final void onStart() {
    if (view.changedPicture != null) {
      view.loadCoverImage(false, view.changedPicture.url);
    } else if (oldRoomInfo != null && oldRoomInfo.cover != null && oldRoomInfo.cover.media != null) {
      view.loadCoverImage(true, oldRoomInfo.cover.media.url);
    }
  }

  public final Observable<LiveRoom> upload(String roomId, String mediaId) {
    return PutongApp.userSession.live.uploadCover(roomId, mediaId);
  }

  public final <T> Observable<T> bindToLifecycle(Observable<T> source) {
    return host.bindToLifecycle(source);
  }
}
