/*
 * AddressProvider backed by the platform Geocoder. resolveAddress wraps a GeocodeTask in an
 * Observable, applies ObserveOnIoMapper, and binds the result to the activity's lifecycle. It then
 * routes the address list to AddressListHandler and failures to GeocodeErrorHandler. destroy and
 * init do nothing, and availability is read from a global flag.
 */
package app.model;

import android.location.Location;

import com.p1.mobile.android.app.Act;
import rx.Observable;

public final class GoogleAddressProvider implements AddressProvider {
    /**
     * Package-private so that AddressListHandler and GeocodeErrorHandler can deliver results
     * through it.
     */
    AddressCallback callback;

    public GoogleAddressProvider(AddressCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void destroy() {

    }

    @Override
    public final void init() {

    }

    @Override
    public final boolean isAvailable() {
        return PutongApp.googleServiceEnabled;
    }

    @Override
    public final void resolveAddress(Location location, Act activity) {
        Observable task = Observable.fromCallable(new GeocodeTask(activity, location));
        task = ObserveOnIoMapper.instance.call(task);
        activity.bindToLifecycle(new DataCallable(task), true)
                .subscribe(new AddressListHandler(this, location), new GeocodeErrorHandler(this));
    }
}
