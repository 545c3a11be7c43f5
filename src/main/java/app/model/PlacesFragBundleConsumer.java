/*
 * Callback bound to one fragment that casts each received value to a Bundle and hands the fragment
 * and bundle to PlacesFrag.handleBundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesFragBundleConsumer implements Action1 {
    private final PlacesFrag fragment;

    @Override
    public final void call(Object bundle) {
        PlacesFrag.handleBundle(fragment, (Bundle) bundle);
    }

    public PlacesFragBundleConsumer(PlacesFrag fragment) {
        this.fragment = fragment;
    }
}
