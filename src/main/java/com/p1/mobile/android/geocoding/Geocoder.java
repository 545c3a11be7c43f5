package com.p1.mobile.android.geocoding;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds the country of a point offline, from the boundary data in the app's assets
 * (geocoding/countries.json: [{"iso": "US", "rings": [{"lat": [...], "lon": [...]}]}]). The file that
 * ships holds coarse outlines of the United States and its territories, the countries the region
 * checks ask about; a point outside them is in no known country (null).
 */
public final class Geocoder {
    static final String ASSET = "geocoding/countries.json";
    private static List<Geocoding.Country> countries;
    private final Context context;

    public Geocoder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The country holding the point, or null when none does. A failure to read the bundled borders
     * is thrown unchecked, so it surfaces in the caller's stream.
     */
    public Geocoding.Country getCountry(float latitude, float longitude) {
        List<Geocoding.Country> all;
        try {
            all = countries();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        for (Geocoding.Country country : all) {
            if (country.contains(latitude, longitude)) {
                return country;
            }
        }
        return null;
    }

    private synchronized List<Geocoding.Country> countries() throws IOException {
        if (countries == null) {
            countries = load();
        }
        return countries;
    }

    private List<Geocoding.Country> load() throws IOException {
        InputStream in;
        try {
            in = context.getAssets().open(ASSET);
        } catch (FileNotFoundException e) {
            throw e;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray list = new JSONArray(bytes.toString("UTF-8"));
            List<Geocoding.Country> result = new ArrayList<>(list.length());
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                JSONArray ringList = item.getJSONArray("rings");
                List<Geocoding.Ring> rings = new ArrayList<>(ringList.length());
                for (int r = 0; r < ringList.length(); r++) {
                    JSONArray lat = ringList.getJSONObject(r).getJSONArray("lat");
                    JSONArray lon = ringList.getJSONObject(r).getJSONArray("lon");
                    Geocoding.Ring ring = new Geocoding.Ring();
                    for (int p = 0; p < lat.length() && p < lon.length(); p++) {
                        ring.addPoint((float) lat.getDouble(p), (float) lon.getDouble(p));
                    }
                    rings.add(ring);
                }
                result.add(new Geocoding.Country(item.getString("iso"), rings));
            }
            return result;
        } catch (JSONException e) {
            throw new IOException("bad boundary data in " + ASSET, e);
        } finally {
            in.close();
        }
    }
}
