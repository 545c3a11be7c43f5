package app.model;

public abstract class PlaceLookup {
    public abstract EventStream<GeoPlace> lookup(double latitude, double longitude);

    public final void lookupAndSubscribe(LifecycleHost fragment, double latitude, double longitude, ValueAction<GeoPlace> callback, ValueAction<Throwable> errorHandler) {
        // The lookup is wrapped in a callable and bound to the fragment's lifecycle stream;
        // results go to callback, failures to errorHandler.
        PlaceLookupCallable placeLookupCallable = new PlaceLookupCallable(this, latitude, longitude);
        EventStream<LifecycleState> lifecycle = fragment.asObservable();
        EventStream mappedLifecycle = (EventStream) StatusPairMapper.instance.call(lifecycle);
        EventStream.create(new StreamOperators.BoundSubscribe(placeLookupCallable, mappedLifecycle, true))
                .subscribe(callback, errorHandler);
    }
}
