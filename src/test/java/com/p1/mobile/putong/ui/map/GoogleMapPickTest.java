package com.p1.mobile.putong.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.model.GeoLocation;
import app.model.GeoUtils;
import app.model.PutongApp;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class GoogleMapPickTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        server = ReplacementServer.start(0);
        PutongApp.accountManager.logout();
    }

    @After
    public void stopServer() {
        PutongApp.accountManager.logout();
        server.stop();
    }

    /** Signed in, the user opens the place picker: it finds the device's location, and confirming hands that place back. */
    @Test
    public void confirmedPlaceIsHandedBack() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        assertTrue(PutongApp.accountManager.isLoggedIn());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());

        GoogleMapAct map = Robolectric.buildActivity(GoogleMapAct.class, GoogleMapAct.createIntent(signIn, 1)).setup().get();
        shadowOf(manager).simulateLocation(fix);
        SignInTest.await(() -> map.findViewById(2131297811) != null);
        View confirm = (View) map.findViewById(2131297811).getParent();
        // The user taps confirm once the place under the pin is shown (before that, a tap does nothing).
        SignInTest.await(() -> confirm.performClick() && map.isFinishing());

        ShadowActivity shadow = shadowOf(map);
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        GeoLocation picked = (GeoLocation) result.getSerializableExtra("map_location");
        assertEquals(31.23, picked.getLatitude(), 1e-9);
        assertEquals(121.47, picked.getLongitude(), 1e-9);
        assertEquals("31.23,121.47", result.getStringExtra("map_address"));
    }

    /**
     * In China the chat opens the Baidu map: it finds the device's place and asks the map's search for its
     * address; the search stand-in answers a network error, so confirm keeps the screen open and says why.
     */
    @Test
    public void baiduMapFindsThePlaceAndAsksItsSearch() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());

        MapAct map = Robolectric.buildActivity(MapAct.class, new Intent(signIn, MapAct.class)).setup().get();
        shadowOf(manager).simulateLocation(fix);
        SignInTest.await(() -> map.poiAdapter.geoDone);
        ShadowToast.reset();
        ((View) map.findViewById(2131297811).getParent()).performClick();

        LatLng shown = GeoUtils.toMapCoordinates(new LatLng(31.23, 121.47));
        assertEquals(shown.latitude, map.poiAdapter.selectedLocation.latitude, 1e-9);
        assertEquals(shown.longitude, map.poiAdapter.selectedLocation.longitude, 1e-9);
        assertFalse(map.isFinishing());
        TextView said = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(map.getString(2131690538), said.getText().toString());
    }
}
