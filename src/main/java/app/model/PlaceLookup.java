package app.model;

import rx.Observable;
import rx.functions.Action1;

public abstract class PlaceLookup {
    public abstract Observable<GeoPlace> lookup(double latitude, double longitude);

    public final void lookupAndSubscribe(LifecycleHost fragment, double latitude, double longitude, Action1<GeoPlace> callback, Action1<Throwable> errorHandler) {
        // The lookup is wrapped in a callable and bound to the fragment's lifecycle stream;
        // results go to callback, failures to errorHandler.
        PlaceLookupCallable placeLookupCallable = new PlaceLookupCallable(this, latitude, longitude);
        Observable<EventType2> lifecycle = fragment.asObservable();
        Observable mappedLifecycle = (Observable) StatusPairMapper.instance.call(lifecycle);
        Observable.create(new StreamOperators.BoundSubscribe(placeLookupCallable, mappedLifecycle, true))
                .subscribe(callback, errorHandler);
    }
}
