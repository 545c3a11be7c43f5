package com.p1.mobile.putong.newui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.model.Gender;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class CardFilterTest {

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
     * Signed in, the user filters the cards to women and leaves the page: the replacement keeps
     * the filter, and the page shows it when it opens again.
     */
    @Test
    public void genderFilterIsKeptAndShownAgain() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        String me = server.store(Accounts.class).idOfPhone("1 5550100002");

        ActivityController<CardFilterAct> first = Robolectric.buildActivity(CardFilterAct.class,
                new Intent(signIn, CardFilterAct.class)).setup();
        CardFilterAct filter = first.get();
        SignInTest.await(() -> filter.filter != null);
        filter.femaleButton.performClick();
        first.pause().stop();
        SignInTest.await(() -> server.store(Accounts.class).profile(me).preferences != null
                && server.store(Accounts.class).profile(me).preferences.lookingFor == Gender.female);
        assertEquals(Gender.female, server.store(Accounts.class).profile(me).preferences.lookingFor);

        CardFilterAct again = Robolectric.buildActivity(CardFilterAct.class,
                new Intent(signIn, CardFilterAct.class)).setup().get();
        SignInTest.await(() -> again.filter != null);
        assertEquals(Gender.female, again.filter.lookingFor);
        assertEquals(-1, again.femaleButton.getCurrentTextColor());
    }
}
