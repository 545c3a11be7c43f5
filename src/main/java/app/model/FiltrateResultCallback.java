/*
 * Adapts ValueCallback to FiltrateFrag.onLocationBound. Each value is cast to ContactInfo and
 * paired with the FiltrateFrag instance captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.FiltrateFrag;

public final class FiltrateResultCallback implements ValueCallback {
    private final FiltrateFrag activity;

    public FiltrateResultCallback(FiltrateFrag activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        FiltrateFrag.onLocationBound(this.activity, (ContactInfo) obj);
    }
}
