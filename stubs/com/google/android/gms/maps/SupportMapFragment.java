package com.google.android.gms.maps;

import android.support.v4.app.Fragment;

/**
 * Stand-in for Google Maps (Play services, not served by a registry). A map is a renderer that
 * cannot run here: the fragment shows nothing and never reports a ready map.
 */
public class SupportMapFragment extends Fragment {

    /** The wrapper of a map fragment that a ready callback is handed. */
    public static class If {
    }

    public void getMapAsync(Object callback) {
    }

    /** The same as getMapAsync. */
    public void ॱ(Object callback) {
        getMapAsync(callback);
    }
}
