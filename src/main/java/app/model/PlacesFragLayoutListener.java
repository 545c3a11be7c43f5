/*
 * Layout-change listener bound to one fragment. On every callback it passes the view and all eight
 * new and old edge coordinates, unchanged and in the same order, to PlacesFrag.handleLayoutChange.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.places.PlacesFrag;

public final class PlacesFragLayoutListener implements View.OnLayoutChangeListener {
    private final PlacesFrag fragment;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PlacesFrag.handleLayoutChange(this.fragment, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    public PlacesFragLayoutListener(PlacesFrag fragment) {
        this.fragment = fragment;
    }
}
