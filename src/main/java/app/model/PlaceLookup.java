package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;

import rx.Observable;
import rx.functions.Action1;

public abstract class PlaceLookup {
    public abstract Observable<GeoPlace> lookup(double latitude, double longitude);

    public final void lookupAndSubscribe(Frag fragment, double latitude, double longitude, Action1<GeoPlace> callback, Action1<Throwable> errorHandler) {
        // The lookup is wrapped in a callable and bound to the fragment's lifecycle; results go
        // to callback, failures to errorHandler.
        PlaceLookupCallable placeLookupCallable = new PlaceLookupCallable(this, latitude, longitude);
        fragment.<GeoPlace>bindDeferred(placeLookupCallable)
                .subscribe(callback, errorHandler);
    }

    /** The same for an activity: results come on the main thread until it is destroyed. */
    public final void lookupAndSubscribe(Act act, double latitude, double longitude, Action1<GeoPlace> callback, Action1<Throwable> errorHandler) {
        act.<GeoPlace>bindToLifecycle(new PlaceLookupCallable(this, latitude, longitude), true)
                .subscribe(callback, errorHandler);
    }

    public final void lookup(Act act, double latitude, double longitude, Action1<GeoPlace> callback, Action1<Throwable> errorHandler) {
        lookupAndSubscribe(act, latitude, longitude, callback, errorHandler);
    }

    public final void lookupAddress(Frag fragment, double latitude, double longitude, Action1<GeoPlace> callback, Action1<Throwable> errorHandler) {
        lookupAndSubscribe(fragment, latitude, longitude, callback, errorHandler);
    }
}
