package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Runs the cover screen's video load for each subscriber: the screen re-encodes the video and
 * emits once through the emitter when it is done, or the error.
 */
public final class LoadVideoOnSubscribe implements Observable.OnSubscribe<Object> {

    private final NewAlbumSelectFrameAct act;

    public LoadVideoOnSubscribe(NewAlbumSelectFrameAct act) {
        this.act = act;
    }

    @Override
    public final void call(Subscriber<? super Object> subscriber) {
        Observable.create(new Action1<Emitter<Object>>() {
            @Override
            public void call(Emitter<Object> emitter) {
                NewAlbumSelectFrameAct.loadVideo(act, emitter);
            }
        }, Emitter.BackpressureMode.BUFFER).subscribe(subscriber);
    }
}
