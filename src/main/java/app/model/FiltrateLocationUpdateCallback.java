/*
 * Adapts ValueCallback to FiltrateFrag.onLocationUpdated. Each value is cast to
 * android.location.Location and paired with the FiltrateFrag instance held since construction.
 */
package app.model;

import android.location.Location;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateLocationUpdateCallback implements ValueCallback {
    private final FiltrateFrag activity;

    public FiltrateLocationUpdateCallback(FiltrateFrag activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        FiltrateFrag.onLocationUpdated(this.activity, (Location) obj);
    }
}
