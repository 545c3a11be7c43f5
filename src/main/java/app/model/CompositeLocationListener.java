/*
 * Groups several AddressProviders: init and destroy reach every provider in list order, while
 * resolveAddress goes only to the first provider reporting isAvailable. Subclasses fill the
 * protected list, whose order sets priority.
 */
package app.model;

import android.location.Location;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.List;

public class CompositeLocationListener implements AddressProvider {
    protected List<AddressProvider> listeners = new ArrayList<>();

    @Override
    public final void init() {
        for (AddressProvider provider : this.listeners) {
            provider.init();
        }
    }

    @Override
    public final void destroy() {
        for (AddressProvider provider : this.listeners) {
            provider.destroy();
        }
    }

    @Override
    public final void resolveAddress(Location location, Act act) {
        for (AddressProvider provider : this.listeners) {
            if (provider.isAvailable()) {
                provider.resolveAddress(location, act);
                // Stops after the first available provider; if none is available or the list is
                // empty, nothing is resolved.
                return;
            }
        }
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
