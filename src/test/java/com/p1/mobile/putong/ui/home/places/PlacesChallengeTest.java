package com.p1.mobile.putong.ui.home.places;

import static org.junit.Assert.assertEquals;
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
import app.model.Hero;
import app.model.PutongApp;
import app.model.TaskProgress;
import app.server.Accounts;
import app.server.PlaceRoutes;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class PlacesChallengeTest {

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
     * A user takes a place from its lord with the app's challenge request; the score list the
     * score page asks for holds the record the replacement kept for it, and the lord that lost is told.
     */
    @Test
    public void takenPlaceIsScored() throws Exception {
        Accounts accounts = server.store(Accounts.class);
        String lord = accounts.idOfPhone("1 5550100001");
        Estate place = new Estate();
        place.id = "e1";
        place.name = "Harbor";
        place.lord = new Hero();
        place.lord.id = lord;
        server.store(PlaceRoutes.Places.class).estates.put(place.id, place);
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> PutongApp.accountManager.isLoggedIn());

        AtomicReference<Object> taken = new AtomicReference<>();
        PutongApp.userSession.placesApi.challenge("e1", 100, null).subscribe(taken::set, taken::set);
        SignInTest.await(() -> taken.get() != null);
        assertEquals(accounts.idOfPhone("1 5550100002"), place.lord.id);

        // what the score page asks for (PlacesScoreListAct.onActStart)
        AtomicReference<Object> scores = new AtomicReference<>();
        PutongApp.instance.api.getPlacesScoreList().subscribe(scores::set, scores::set);
        SignInTest.await(() -> scores.get() != null);
        List<TaskProgress> list = (List<TaskProgress>) scores.get();
        assertEquals(1, list.size());
        assertEquals(20, list.get(0).experience);
        assertEquals("lost", server.store(PlaceRoutes.Places.class).infos.get(lord).get(0).type);
    }
}
