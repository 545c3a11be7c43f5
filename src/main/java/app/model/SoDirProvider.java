package app.model;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import com.p1.mobile.putong.live.util.LiveSdkHelper;
import com.p1.mobile.putong.live.util.LiveSdkHelper.SoPackage;

/**
 * Gets the live sdk's native library package for each subscriber: reused from disk when it is
 * still good, else downloaded (LiveSdkHelper.downloadSoPackage).
 */
public final class SoDirProvider implements Observable.OnSubscribe<SoPackage> {
    public static final SoDirProvider INSTANCE = new SoDirProvider();

    @Override
    public void call(final Subscriber<? super SoPackage> subscriber) {
        Observable.create(new Action1<Emitter<SoPackage>>() {
            @Override
            public void call(final Emitter<SoPackage> emitter) {
                LiveSdkHelper.downloadSoPackage(emitter);
            }
        }, Emitter.BackpressureMode.BUFFER).unsafeSubscribe(subscriber);
    }
}
