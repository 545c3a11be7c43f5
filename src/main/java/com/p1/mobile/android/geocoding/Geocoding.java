package com.p1.mobile.android.geocoding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The offline boundary data the Geocoder answers from: countries, each with its ISO code and the
 * rings (closed outlines of latitude and longitude points) of its land.
 */
public final class Geocoding {
    private Geocoding() {
    }

    public static final class Country {
        private final String iso;
        private final List<Ring> rings;

        public Country(String iso, List<Ring> rings) {
            this.iso = iso;
            this.rings = rings == null ? Collections.<Ring>emptyList() : rings;
        }

        public String getIso() {
            return iso;
        }

        public List<Ring> getRingList() {
            return rings;
        }

        /** Whether the point lies inside any ring of the country. */
        public boolean contains(float latitude, float longitude) {
            for (Ring ring : rings) {
                if (GeocoderKt.pnpoly(ring, latitude, longitude)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final class Ring {
        private final List<Float> latitudes = new ArrayList<>();
        private final List<Float> longitudes = new ArrayList<>();

        public void addPoint(float latitude, float longitude) {
            latitudes.add(latitude);
            longitudes.add(longitude);
        }

        public List<Float> getLatitudeList() {
            return latitudes;
        }

        public List<Float> getLongitudeList() {
            return longitudes;
        }
    }
}
