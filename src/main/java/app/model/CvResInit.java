package app.model;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import com.p1.mobile.putong.live.util.LiveSdkHelper;

/**
 * Starts the cv resource load for the live sdk: each subscriber runs LiveSdkHelper.initPatchLoader
 * with an emitter that hears the load's answer.
 */
public final class CvResInit implements Observable.OnSubscribe<Object> {
    public static final CvResInit INSTANCE = new CvResInit();

    @Override
    public void call(final Subscriber<? super Object> subscriber) {
        Observable.create(new Action1<Emitter<Boolean>>() {
            @Override
            public void call(final Emitter<Boolean> emitter) {
                LiveSdkHelper.initPatchLoader(emitter);
            }
        }, Emitter.BackpressureMode.BUFFER).unsafeSubscribe(subscriber);
    }
}
