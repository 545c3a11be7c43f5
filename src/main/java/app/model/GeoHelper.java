package app.model;

import com.p1.mobile.android.app.Frag;

/**
 * Makes the place-name lookups a screen uses for coordinates.
 */
public final class GeoHelper {

    private GeoHelper() {
    }

    /** With caching on, a coordinate pair resolved once is answered from memory. */
    public static MapHelper create(Frag frag, boolean cached) {
        return new MapHelper(frag.getContext(), cached);
    }
}
