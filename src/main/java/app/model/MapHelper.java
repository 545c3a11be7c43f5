package app.model;

import android.content.Context;
import android.location.Geocoder;

import com.p1.mobile.android.app.Frag;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Resolves coordinates to a province, city and district with the device's geocoder, off the main
 * thread, and answers on the main thread while the screen lives.
 */
public final class MapHelper {

    private final Context context;
    private final Map<String, Address> cache;

    MapHelper(Context context, boolean cached) {
        this.context = context.getApplicationContext();
        this.cache = cached ? new HashMap<String, Address>() : null;
    }

    public final void resolve(Frag frag, final double latitude, final double longitude,
            Action1<Address> onPlace, Action1<Throwable> onError) {
        final String key = latitude + "," + longitude;
        Observable<Address> lookup = Observable.fromCallable(new Callable<Address>() {
            @Override
            public Address call() throws Exception {
                if (cache != null) {
                    synchronized (cache) {
                        Address known = cache.get(key);
                        if (known != null) {
                            return known;
                        }
                    }
                }
                List<android.location.Address> found =
                        new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
                if (found == null || found.isEmpty()) {
                    throw new IllegalStateException("no place at " + key);
                }
                android.location.Address place = found.get(0);
                Address address = new Address(place.getAdminArea(), place.getLocality(), place.getSubLocality());
                if (cache != null) {
                    synchronized (cache) {
                        cache.put(key, address);
                    }
                }
                return address;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        frag.bindToLifecycle(lookup).subscribe(onPlace, onError);
    }
}
