/*
 * An RxJava OnSubscribe that holds a CameraMediaManager and a MediaDetail request, and starts the
 * load for each new subscriber.
 */
package app.model;

import rx.Observable;
import rx.Producer;

public final class FilterLoadSubscriber implements Observable.OnSubscribe {

    private final CameraMediaManager loader;

    private final MediaDetail request;

    public FilterLoadSubscriber(CameraMediaManager loader, MediaDetail request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void call(Object o) {
        // Each subscription passes the stored manager, the request and the raw subscriber to a
        // static CameraMediaManager helper, so every subscriber gets its own run.
        CameraMediaManager.access$17700(loader, request, (rx.Subscriber) o);
    }

}
