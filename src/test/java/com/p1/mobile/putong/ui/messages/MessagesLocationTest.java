package com.p1.mobile.putong.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.map.GoogleMapAct;
import com.p1.mobile.putong.ui.map.GoogleMapPreviewAct;
import com.p1.mobile.putong.ui.map.MapPreviewAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import app.model.ChatMessage;
import app.model.ChatState;
import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;
import app.server.Social;

@RunWith(RobolectricTestRunner.class)
public class MessagesLocationTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        server = ReplacementServer.start(0);
        PutongApp.accountManager.logout();
    }

    @After
    public void stopServer() {
        PutongApp.accountManager.logout();
        server.stop();
    }

    /**
     * Signed in, in the conversation with a match, the user taps the location button, confirms the
     * place the map found: the match's account holds the location message, and its previews show it.
     */
    @Test
    public void pickedPlaceReachesTheMatch() throws Exception {
        SignInAct signIn = Robolectric.buildActivity(SignInAct.class).setup().get();
        signIn.countryCodeInput.setText("+1");
        signIn.phoneInput.setText("555 010 0002");
        signIn.passwordInput.setText("harbor2024");
        signIn.signInButton.performClick();
        SignInTest.await(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        assertTrue(PutongApp.accountManager.isLoggedIn());
        Accounts accounts = server.store(Accounts.class);
        String me = accounts.idOfPhone("1 5550100002");
        String match = accounts.idOfPhone("1 5550100001");
        Social social = server.store(Social.class);
        social.answer(match, me, ChatState.liked, false, 0);
        social.answer(me, match, ChatState.liked, false, 0);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());

        MessagesAct chat = Robolectric.buildActivity(MessagesAct.class, MessagesAct.createIntent(signIn, match, false, false)).setup().get();
        chat.inputBar.locationButton.performClick();
        ShadowActivity.IntentForResult opened = shadowOf(chat).peekNextStartedActivityForResult();
        assertEquals(GoogleMapAct.class.getName(), opened.intent.getComponent().getClassName());
        GoogleMapAct map = Robolectric.buildActivity(GoogleMapAct.class, opened.intent).setup().get();
        shadowOf(manager).simulateLocation(fix);
        SignInTest.await(() -> map.findViewById(2131297811) != null);
        View confirm = (View) map.findViewById(2131297811).getParent();
        SignInTest.await(() -> confirm.performClick() && map.isFinishing());
        shadowOf(chat).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        List<ChatMessage> kept = social.chat(match, me).messages;
        SignInTest.await(() -> !kept.isEmpty());

        ChatMessage sent = kept.get(0);
        assertEquals(me, sent.owner);
        assertEquals(31.23, sent.location.coordinates.first, 1e-9);
        assertEquals(121.47, sent.location.coordinates.second, 1e-9);
        assertEquals("31.23,121.47", sent.location.address);
        MapPreviewAct preview = Robolectric.buildActivity(MapPreviewAct.class, MapPreviewAct.createIntent(chat, sent.location)).setup().get();
        assertEquals(sent.location.name, preview.nameView.getText().toString());
        GoogleMapPreviewAct googlePreview = Robolectric.buildActivity(GoogleMapPreviewAct.class,
                GoogleMapPreviewAct.newIntent(chat, sent.location)).setup().get();
        assertEquals(sent.location.name, googlePreview.nameView.getText().toString());
    }
}
