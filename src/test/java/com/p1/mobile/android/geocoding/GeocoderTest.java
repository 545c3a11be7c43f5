package com.p1.mobile.android.geocoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeocoderTest {

    @Test
    public void findsTheCountryOfAPointInTheShippedOutlines() throws Exception {
        Geocoder geocoder = new Geocoder(RuntimeEnvironment.getApplication());
        assertEquals("US", geocoder.getCountry(40.71f, -74.0f).getIso());
        assertEquals("PR", geocoder.getCountry(18.47f, -66.1f).getIso());
        // Toronto lies just across the lake from the border's outline.
        assertNull(geocoder.getCountry(43.65f, -79.38f));
    }
}
