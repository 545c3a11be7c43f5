package app.model;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Resolves coordinates to a place for list rows: a reverse geocode on the device, answered on the
 * main thread. With caching on, a coordinate pair resolved once is answered from memory.
 */
public final class PlaceResolver {
    private final PlaceLookup lookup;
    private final Map<String, GeoPlace> cache;

    private PlaceResolver(PlaceLookup lookup, boolean cached) {
        this.lookup = lookup;
        this.cache = cached ? new HashMap<String, GeoPlace>() : null;
    }

    public static PlaceResolver create(Context context, boolean cached) {
        return new PlaceResolver(new GeocoderPlaceLookup(context), cached);
    }

    public final dWe<GeoPlace> resolve(double latitude, double longitude) {
        final String key = latitude + "," + longitude;
        if (cache != null) {
            GeoPlace known;
            synchronized (cache) {
                known = cache.get(key);
            }
            if (known != null) {
                return dWe.of(Observable.just(known));
            }
        }
        Observable<GeoPlace> places = lookup.lookup(latitude, longitude).take(1);
        if (cache != null) {
            places = places.doOnNext(new Action1<GeoPlace>() {
                @Override
                public void call(GeoPlace place) {
                    synchronized (cache) {
                        cache.put(key, place);
                    }
                }
            });
        }
        return dWe.of(places.observeOn(AndroidSchedulers.mainThread()));
    }
}
