/*
 * An RxJava action bound to one PlacesInfoAct that passes each emitted Bundle, together with that
 * activity, to PlacesInfoAct.bindViews.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.home.places.PlacesInfoAct;

public final class PlacesInfoBundleCallback implements Action1 {

    private final PlacesInfoAct placesInfoAct;

    public PlacesInfoBundleCallback(final PlacesInfoAct placesInfoAct) {
        this.placesInfoAct = placesInfoAct;
    }

    @Override
    public void call(final Object o) {
        PlacesInfoAct.bindViews(this.placesInfoAct, (Bundle)o);
    }
}
