/*
 * Runnable that reads last-known fixes for a GeoUtils provider; GeoUtils.loadLocation builds it
 * and passes it to UiHandler.runSafely.
 */
package app.model;

import android.location.LocationManager;

final class LocationManagerTask implements Runnable {
    private final GeoUtils provider;
    private final LocationManager manager;

    public LocationManagerTask(GeoUtils provider, LocationManager manager) {
        this.provider = provider;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // 依次尝试 network、gps、passive 的最后已知位置
        if (this.provider.queryProvider(this.manager, "network") == null && this.provider.queryProvider(this.manager, "gps") == null) {
            this.provider.queryProvider(this.manager, "passive");
        }
    }
}
