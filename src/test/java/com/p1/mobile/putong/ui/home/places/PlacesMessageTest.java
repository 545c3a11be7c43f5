package com.p1.mobile.putong.ui.home.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.model.Estate;
import app.model.GeoPoint;
import app.model.Hero;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.PlaceRoutes;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PlacesMessageTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        server = ReplacementServer.start(0);
        PutongApp.accountManager.logout();
    }

    @After
    public void stopServer() {
        PutongApp.accountManager.logout();
        server.stop();
    }

    /**
     * The lord of a place leaves a message there and likes it (the places tab's send and like
     * requests); the map's list of places then shows the message with its one like, and a second
     * like is refused.
     */
    @Test
    public void lordsMessageIsShownWithItsLikes() throws Exception {
        Estate place = new Estate();
        place.id = "e1";
        place.name = "Harbor";
        place.location = new GeoPoint();
        place.lord = new Hero();
        place.lord.id = server.store(Accounts.class).idOfPhone("1 5550100002");
        server.store(PlaceRoutes.Places.class).estates.put(place.id, place);
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> PutongApp.accountManager.isLoggedIn());

        AtomicReference<Object> posted = new AtomicReference<>();
        PutongApp.userSession.store.postMessage("e1", "tea at noon").subscribe(posted::set, posted::set);
        SignInTest.await(() -> posted.get() != null);
        AtomicReference<Object> liked = new AtomicReference<>();
        PutongApp.userSession.store.likeMessage("e1", place.lord.id).subscribe(liked::set, liked::set);
        SignInTest.await(() -> liked.get() != null);
        AtomicReference<Object> again = new AtomicReference<>();
        PutongApp.userSession.store.likeMessage("e1", place.lord.id).subscribe(again::set, again::set);
        SignInTest.await(() -> again.get() != null);
        assertTrue(again.get() instanceof Throwable);

        AtomicReference<Object> pois = new AtomicReference<>();
        PutongApp.userSession.store.getPois(0).subscribe(pois::set, pois::set);
        SignInTest.await(() -> pois.get() != null);
        Hero lord = ((List<Estate>) pois.get()).get(0).lord;
        assertEquals("tea at noon", lord.message);
        assertEquals(1, lord.likesCount);
        assertEquals(1, lord.likeStatus);
    }
}
