package com.google.android.gms.maps;

import android.support.v4.app.Fragment;

/**
 * Stand-in for Google Maps (Play services, not served by a registry). A map is a renderer that
 * cannot run here: the fragment shows nothing; a ready callback is handed a map that keeps markers,
 * camera and listeners (app.model.GoogleMarkerGroup) and draws nothing.
 */
public class SupportMapFragment extends Fragment {

    /** The wrapper of a map fragment that a ready callback is handed. */
    public static class If {
    }

    public void getMapAsync(Object callback) {
        if (callback instanceof app.model.GoogleMarkerGroup.OnMapReadyListener) {
            ((app.model.GoogleMarkerGroup.OnMapReadyListener) callback).onMapReady(new app.model.GoogleMarkerGroup(null));
        }
    }

    /** The same as getMapAsync. */
    public void ॱ(Object callback) {
        getMapAsync(callback);
    }

    /** The map's view: empty, as nothing is drawn. */
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return new android.widget.FrameLayout(inflater.getContext());
    }
}
