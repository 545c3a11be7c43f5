/*
 * Observable.OnSubscribe that captures a Context and a Media; each subscription runs
 * UploadHelper.access$14200 with both of them and the subscribing Subscriber, once per subscriber.
 */
package app.model;

import android.content.Context;
import rx.Observable;
import rx.Subscriber;

final class ContextConsumer implements Observable.OnSubscribe {
    private final Context context;
    private final Media media;

    public ContextConsumer(Context context, Media media) {
        this.context = context;
        this.media = media;
    }

    @Override
    public final void call(Object obj) {
        UploadHelper.access$14200(this.context, this.media, (Subscriber) obj);
    }
}
