package com.p1.mobile.putong.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.Menu;

import java.util.Collections;

import com.p1.mobile.putong.ui.account.SignInAct;
import com.p1.mobile.putong.ui.account.SignInTest;
import com.p1.mobile.putong.ui.vip.LikersAndVipTest;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.PutongApp;
import app.server.Accounts;
import app.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class SignOutReasonTest {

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
     * Signed in, the user picks "other reason", writes feedback and sends it (the replacement keeps
     * it with the account), then confirms: the app is signed out and the welcome screen opens.
     */
    @Test
    public void reasonFeedbackThenSignOut() throws Exception {
        SignInAct signIn = LikersAndVipTest.signIn("555 010 0002", "harbor2024");

        SignOutReasonAct act = Robolectric.buildActivity(SignOutReasonAct.class, new Intent(signIn, SignOutReasonAct.class)).setup().get();
        act.reasonOptionFive.performClick();
        assertTrue(act.reasonOptionFive.isSelected() && !act.reasonOptionOne.isSelected());
        Intent feedbackIntent = shadowOf(act).getNextStartedActivityForResult().intent;
        SignOutFeedbackAct feedback = Robolectric.buildActivity(SignOutFeedbackAct.class, feedbackIntent).setup().get();
        feedback.feedbackEdit.setText("too few people nearby");
        Menu menu = shadowOf(feedback).getOptionsMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        SignInTest.await(feedback::isFinishing);
        assertTrue(feedback.isFinishing());
        assertEquals(Collections.singletonList("too few people nearby"),
                server.store(Accounts.class).feedback(PutongApp.accountManager.getUserId()));
        shadowOf(act).receiveResult(feedbackIntent, shadowOf(feedback).getResultCode(), null);

        act.confirmButton.performClick();
        SignInTest.await(() -> !PutongApp.accountManager.isLoggedIn());
        assertFalse(PutongApp.accountManager.isLoggedIn());
        assertEquals(WelcomeAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }
}
