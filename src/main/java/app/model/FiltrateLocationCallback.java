/*
 * Adapts ValueCallback to FiltrateFrag.onLocationReceived. Each value is cast to
 * android.location.Location and paired with the FiltrateFrag instance held since construction.
 */
package app.model;

import android.location.Location;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateLocationCallback implements ValueCallback {
    private final FiltrateFrag activity;

    public FiltrateLocationCallback(FiltrateFrag activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        FiltrateFrag.onLocationReceived(this.activity, (Location) obj);
    }
}
