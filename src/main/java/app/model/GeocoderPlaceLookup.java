package app.model;

import android.content.Context;
import android.location.Geocoder;

public final class GeocoderPlaceLookup extends PlaceLookup {
    final Geocoder geocoder;

    public GeocoderPlaceLookup(Context context) {
        this.geocoder = new Geocoder(context);
    }

    @Override
    public final EventStream<GeoPlace> lookup(double latitude, double longitude) {
        // The subject is returned at once; a GeoPlace arrives only after the geocode runs and its
        // address list is mapped.
        StreamSubject<GeoPlace> subject = StreamSubject.create();
        ((EventStream) ObserveOnIoMapper.instance
                .call(new EventStream<>(ObservableFactory.toObservable(
                        new MapOperator<>(
                                EventStream.create(new GeocodeCallable(this, latitude, longitude)),
                                new AddressMapper(latitude, longitude)))))
        ).subscribe(subject);
        return subject;
    }
}
