package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;
import rx.Emitter;
import rx.Observable;

/**
 * OnSubscribe that passes the Emitter it is called with to loadVideo for the held frame-select
 * activity.
 */
public final class SelectFrameResultCallback implements Observable.OnSubscribe {
    private final NewAlbumSelectFrameAct act;

    public SelectFrameResultCallback(final NewAlbumSelectFrameAct newAlbumSelectFrameAct) {
        this.act = newAlbumSelectFrameAct;
    }

    @Override
    public void call(final Object o) {
        NewAlbumSelectFrameAct.loadVideo(this.act, (Emitter)o);
    }
}
