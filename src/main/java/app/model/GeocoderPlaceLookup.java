/*
 * Reverse-geocodes coordinates with Android's Geocoder and exposes the outcome as an Observable of
 * GeoPlace, built from GeocodeCallable and AddressMapper.
 */
package app.model;

import android.content.Context;
import android.location.Geocoder;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;

public final class GeocoderPlaceLookup extends PlaceLookup {
    /**
     * Package-visible so GeocodeCallable can reach it.
     */
    final Geocoder geocoder;

    public GeocoderPlaceLookup(Context context) {
        this.geocoder = new Geocoder(context);
    }

    @Override
    public final Observable<GeoPlace> lookup(double latitude, double longitude) {
        // The chain is subscribed into a BehaviorSubject right away, so the geocode begins when
        // lookup is called, not when the caller subscribes.
        BehaviorSubject<GeoPlace> subject = BehaviorSubject.create();
        (ObserveOnIoMapper.instance
                .call(Observable.unsafeCreate(
                        new OnSubscribeMap<>(
                                Observable.fromCallable(new GeocodeCallable(this, latitude, longitude)),
                                new AddressMapper(latitude, longitude))))
        ).subscribe(subject);
        return subject;
    }
}
